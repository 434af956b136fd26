/*
 * Holds one partner category and converts it to and from a Parcel. writeToParcel and
 * createFromParcel go through the six fields in the same fixed order, with ints and strings
 * interleaved and no nested objects.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class PartnerCategoryBean(
        var id: Int = 0,

        var name: String? = null,

        var total_num: Int = 0,

        var weigh: Int = 0,

        var status: Int = 0,

        var status_text: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is id, name, total_num, weigh, status, status_text, and the reader below
     * assumes exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(total_num)
        out.writeInt(weigh)
        out.writeInt(status)
        out.writeString(status_text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerCategoryBean> = object : Parcelable.Creator<PartnerCategoryBean> {
            override fun createFromParcel(parcel: Parcel): PartnerCategoryBean {
                // The positional arguments follow the declaration order, so a null name or
                // status_text that was written as a null string is read back as null.
                return PartnerCategoryBean(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            // Returns a null-filled array that the framework fills when it unparcels arrays of
            // categories.
            override fun newArray(size: Int): Array<PartnerCategoryBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
