/*
 * Holds a jump type and an optional UserInfoBean and makes them Parcelable. writeToParcel writes
 * the int, then a 0/1 presence flag, then the user info's own data. Creator.createFromParcel reads
 * back in exactly that order, so changing one side alone misreads the parcel.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifiedNewsBean(
    @SerializedName(value = "jump_type") var jump_type: Int = 0,     // 跳转类型
    var userinfo: UserInfoBean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VerifiedNewsBean> = VerifiedNewsBean.Creator()
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(jump_type)
        val localUserInfoInfo = userinfo
        // Flag 0 means userinfo is null and nothing follows; 1 means UserInfoBean's fields come
        // next.
        if (localUserInfoInfo == null) out.writeInt(0)
        else { out.writeInt(1); localUserInfoInfo.writeToParcel(out, flags) }
    }
    class Creator : Parcelable.Creator<VerifiedNewsBean> {
        override fun createFromParcel(parcel: Parcel): VerifiedNewsBean {
            val jumpType = parcel.readInt()
            val localUserInfo = if (parcel.readInt() == 0) null else UserInfoBean.CREATOR.createFromParcel(parcel)
            return VerifiedNewsBean(jumpType, localUserInfo)
        }
        override fun newArray(size: Int): Array<VerifiedNewsBean?> {
            return arrayOfNulls(size)
        }
    }
}
