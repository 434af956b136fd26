/*
 * Search entry whose hot_id and hot_name JSON keys map through Gson, with a display-name choice
 * and hand-written Parcelable support.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 大家都在搜。
 */
data class DynamicEveryoneSearchBean(
    var id: Int = 0,
    var name: String? = null,
    @SerializedName("hot_id") var hotId: Int = 0,
    @SerializedName("hot_name") var hotName: String? = null
) : Parcelable {
    /**
     * Trimmed hotName wins unless blank or null; otherwise trimmed name, or empty when both are
     * absent.
     */
    fun displayName(): String {
        val hn = hotName?.trim().orEmpty()
        if (hn.isNotEmpty()) return hn
        return name?.trim().orEmpty()
    }

    /**
     * Field order here must match the constructor argument order read back in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(hotId)
        dest.writeString(hotName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DynamicEveryoneSearchBean> {
        override fun createFromParcel(parcel: Parcel) = DynamicEveryoneSearchBean(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<DynamicEveryoneSearchBean?> = arrayOfNulls(size)
    }
}
