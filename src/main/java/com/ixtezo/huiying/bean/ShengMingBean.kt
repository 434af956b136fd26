/*
 * Parcelable record of an id, a name and an integer weigh. writeToParcel and the nested Creator
 * must keep the same field order, and the companion publishes the Creator as the static CREATOR.
 */
package com.ixtezo.huiying.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShengMingBean(
    var id: Int = 0,
    var name: String? = null,
    var weigh: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(weigh)
    }

    class Creator : Parcelable.Creator<ShengMingBean> {
        override fun createFromParcel(parcel: Parcel): ShengMingBean {
            // Reads id, name and weigh in exactly the order writeToParcel wrote them.
            return ShengMingBean(parcel.readInt(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ShengMingBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShengMingBean> = Creator()
    }
}
