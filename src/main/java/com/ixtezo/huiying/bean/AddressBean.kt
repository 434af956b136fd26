/*
 * Carries one address, mapping the Gson field is_default to isDefault, and is Parcelable by hand:
 * writeToParcel and Creator must handle the same eight fields in the same order.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressBean(
    var id: Int = 0,
    var name: String? = null,
    var mobile: String? = null,
    var province: String? = null,
    var city: String? = null,
    var region: String? = null,
    var detail: String? = null,
    @SerializedName("is_default")
    var isDefault: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(mobile)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(region)
        dest.writeString(detail)
        dest.writeInt(isDefault)
    }

    class Creator : Parcelable.Creator<AddressBean> {
        /**
         * Reads fields in writeToParcel order into the positional constructor; reordering either
         * side shifts values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = AddressBean(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<AddressBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBean> = Creator()
    }
}
