/*
 * Carries one user's profile, login answer and privacy switches; Gson fills it through the
 * SerializedName keys, and it moves between components as a Parcelable. writeToParcel and CREATOR
 * mirror each other value for value, so the two must change together. The seven privacy switches
 * sit in the class body, outside the constructor, so they take no part in equals, hashCode,
 * toString or copy, and they are parceled after the constructor values.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A user as get_user_detail, search and the feed's "user" objects return it.
 */
data class UserInfoBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    @SerializedName("user_id")
    var userId: Int = 0,
    var friend: Int = 0,
    var relation: Int = 0,
    var theyAppreciateMe: Boolean = false,
    var bio: String? = null,
    @SerializedName("home_image")
    var homeImage: String? = null,
    @SerializedName("ip_city")
    var ipCity: String? = null,
    @SerializedName("user_city")
    var userCity: String? = null,
    var huiying_no: String? = null,
    @SerializedName("fans_count")
    var fansCount: Int = 0,
    var xinxin_num: Int = 0,
    var score: Int = 0,
    var gender: Int = 0,
    var birthday: String? = null,
    var mobile: String? = null,
    var idcard_status: Int = 0,
    var idcard_name: String? = null,
    var idcard_no: String? = null,
    /** Sent with a login answer: the session token, and jump_type 1 (go on) or 2 (verify identity first). */
    var token: String? = null,
    var jump_type: Int = 0
) : Parcelable {

    /** The privacy settings (user_profile fields): 1 public (or allow), any other value private (or reject). */
    @SerializedName("praise_show") var praiseShow: Int = 0
    @SerializedName("collect_show") var collectShow: Int = 0
    @SerializedName("dazi_show") var partnerShow: Int = 0
    @SerializedName("quanzi_show") var groupShow: Int = 0
    @SerializedName("follow_show") var followShow: Int = 0
    @SerializedName("fans_show") var fansShow: Int = 0
    @SerializedName("no_friend_chat") var noFriendChat: Int = 0

    /** userId when the server sent one, else id. */
    val resolvedUserId: Int
        get() = if (userId > 0) userId else id

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /** Written in declaration order; CREATOR reads the same order. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order is the format: the 23 constructor values come first, then the seven privacy
        // switches; adding a field on one side only would shift every later read.
        out.writeInt(id)
        out.writeString(nickname)
        out.writeString(avatar)
        out.writeInt(userId)
        out.writeInt(friend)
        out.writeInt(relation)
        // Written as 1 or 0; CREATOR turns only 1 back into true.
        out.writeInt(if (theyAppreciateMe) 1 else 0)
        out.writeString(bio)
        out.writeString(homeImage)
        out.writeString(ipCity)
        out.writeString(userCity)
        out.writeString(huiying_no)
        out.writeInt(fansCount)
        out.writeInt(xinxin_num)
        out.writeInt(score)
        out.writeInt(gender)
        out.writeString(birthday)
        out.writeString(mobile)
        out.writeInt(idcard_status)
        out.writeString(idcard_name)
        out.writeString(idcard_no)
        out.writeString(token)
        out.writeInt(jump_type)
        // The privacy switches start here, matching the apply block in CREATOR.
        out.writeInt(praiseShow)
        out.writeInt(collectShow)
        out.writeInt(partnerShow)
        out.writeInt(groupShow)
        out.writeInt(followShow)
        out.writeInt(fansShow)
        out.writeInt(noFriendChat)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = object : Parcelable.Creator<UserInfoBean> {
            override fun createFromParcel(parcel: Parcel): UserInfoBean {
                // Arguments are positional, in constructor order; reads of the same type stand
                // side by side, such as the five strings from bio to huiying_no, so a swap among
                // them would go unnoticed.
                return UserInfoBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                ).apply {
                    // Set after construction because these are not constructor parameters; the
                    // order follows the last seven writes.
                    praiseShow = parcel.readInt()
                    collectShow = parcel.readInt()
                    partnerShow = parcel.readInt()
                    groupShow = parcel.readInt()
                    followShow = parcel.readInt()
                    fansShow = parcel.readInt()
                    noFriendChat = parcel.readInt()
                }
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
        }
    }
}
