/*
 * Holds one friend-relation record, mapped from JSON by Gson (the snake_case keys user_id and
 * friend_user_id feed userId and friendUserId) and made Parcelable so it can pass between Android
 * components. writeToParcel writes the fields in a fixed order, and Creator reads them back in
 * that same order. The nullable user is written behind a presence flag, and its own parcel format
 * is handled by UserInfoBean. CREATOR is a @JvmField so Android finds it as a static field.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendBean(
        var id: Int = 0,
        @SerializedName("user_id")
        var userId: Int = 0,
        @SerializedName("friend_user_id")
        var friendUserId: Int = 0,
        var status: Int = 0,
        var createtime: Long = 0,
        var user: UserInfoBean? = null,
        var firstLetter: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeInt(friendUserId)
        dest.writeInt(status)
        dest.writeLong(createtime)
        // Writes 0 for a missing user, or 1 followed by the user's fields; createFromParcel tests
        // the same flag before reading, so the two sides must change together.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user!!.writeToParcel(dest, flags)
        }
        dest.writeString(firstLetter)
    }

    class Creator : Parcelable.Creator<FriendBean> {
        override fun createFromParcel(parcel: Parcel): FriendBean {
            // Values are read in the order writeToParcel wrote them (id, userId, friendUserId,
            // status, createtime, user flag and fields, firstLetter); reordering either side
            // silently shifts values between fields.
            return FriendBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else UserInfoBean.CREATOR.createFromParcel(parcel)
                    ,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FriendBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendBean> = Creator()
    }
}
