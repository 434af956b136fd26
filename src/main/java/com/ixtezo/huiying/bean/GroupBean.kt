/*
 * Holds one group record whose property names match snake_case keys such as del_status and
 * praise_num, and is Parcelable so it can pass between Android components. writeToParcel writes
 * all 18 fields in declaration order, and Creator passes them back to the constructor in that same
 * order. The nullable user is preceded by a 0/1 presence flag and written by UserInfoBean itself.
 * The desc default of "" applies only when the object is built in code; a null written to the
 * parcel reads back as null.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class GroupBean(
        var auto: Int = 0,
        var auto_text: String? = null,
        var createtime: Int = 0,
        var del_status: Int = 0,
        var del_status_text: String? = null,
        var deletetime: String? = null,
        var desc: String? = "",
        var id: Int = 0,
        var image: String? = null,
        var join: Int = 0,
        var name: String? = null,
        var praise_num: Int = 0,
        var status: Int = 0,
        var status_text: String? = null,
        var tie_num: Int = 0,
        var user: UserInfoBean? = null,
        var user_id: Int = 0,
        var user_num: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(auto)
        dest.writeString(auto_text)
        dest.writeInt(createtime)
        dest.writeInt(del_status)
        dest.writeString(del_status_text)
        dest.writeString(deletetime)
        dest.writeString(desc)
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeInt(join)
        dest.writeString(name)
        dest.writeInt(praise_num)
        dest.writeInt(status)
        dest.writeString(status_text)
        dest.writeInt(tie_num)
        // A flag of 0 means no user follows; a flag of 1 means UserInfoBean's fields come next,
        // and the Creator checks the same flag before reading them.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user!!.writeToParcel(dest, flags)
        }
        // These two ints come after the nested user data, so they read back correctly only if
        // UserInfoBean's creator consumes exactly what its writeToParcel wrote.
        dest.writeInt(user_id)
        dest.writeInt(user_num)
    }

    class Creator : Parcelable.Creator<GroupBean> {
        override fun createFromParcel(parcel: Parcel): GroupBean {
            // The reads are positional, following the write order above; each readString returns
            // null where writeString was given null.
            return GroupBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else UserInfoBean.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt())
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<GroupBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupBean> = Creator()
    }
}
