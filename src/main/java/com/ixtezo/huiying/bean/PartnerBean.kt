/*
 * Holds one partner record together with its nested user and converts it to and from an Android
 * Parcel so it can be passed between components. writeToParcel writes every field in declaration
 * order, and CREATOR reads them back in that same order, so both lists must always change
 * together. The nested user is the only field written behind a 0/1 presence flag.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class PartnerBean(
        var content: String? = null,

        var createtime: Int = 0,

        var dazi_category_id: String? = null,

        var desc: String? = "",

        var id: Int = 0,

        var mine: Int = 0,

        var money_type: Int = 0,

        var money_type_text: String? = null,

        var status: Int = 0,

        var show_status: Int = 0,

        var status_text: String? = null,

        var time: String? = null,

        var type: Int = 0,

        var type_text: String? = null,

        var updatetime: Int = 0,

        var user: UserInfoBean? = null,

        var user_id: Int = 0

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading is purely positional, so adding, removing or reordering a write here without
     * matching CREATOR shifts every later value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeInt(createtime)
        out.writeString(dazi_category_id)
        out.writeString(desc)
        out.writeInt(id)
        out.writeInt(mine)
        out.writeInt(money_type)
        out.writeString(money_type_text)
        out.writeInt(status)
        out.writeInt(show_status)
        out.writeString(status_text)
        out.writeString(time)
        out.writeInt(type)
        out.writeString(type_text)
        out.writeInt(updatetime)
        // A flag of 0 means there is no user and nothing else is written for it; a flag of 1 means
        // the user's own fields follow inline, before user_id.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This delegates to UserInfoBean's writer, so its layout must match
            // UserInfoBean.CREATOR, which is used on the read side.
            user?.writeToParcel(out, flags)
        }
        // user_id comes after the optional user block, so it is read correctly only if that block
        // is consumed completely.
        out.writeInt(user_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerBean> = object : Parcelable.Creator<PartnerBean> {
            override fun createFromParcel(parcel: Parcel): PartnerBean {
                // The arguments fill the constructor positionally, in write order; for example,
                // the fifth read is an int and lands in id because id was the fifth value written.
                return PartnerBean(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        // 先读一个整数，如果==0,说明null，
                        if (parcel.readInt() == 0) null else UserInfoBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt()

                )
            }

            // Gives the framework a null-filled array of the requested size, for example when a
            // list of partners is unparcelled.
            override fun newArray(size: Int): Array<PartnerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
