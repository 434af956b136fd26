/*
 * Share payload read from JSON under several key names and passed between Android components as a
 * Parcelable.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShareContent(
    @SerializedName("title", alternate = ["share_title"]) val title: String? = null,
    @SerializedName("desc", alternate = ["content", "share_desc"]) val desc: String? = null,
    @SerializedName("url", alternate = ["share_url", "link"]) val url: String? = null,
    @SerializedName("image", alternate = ["share_image", "cover", "pic"]) val image: String? = null,
) : Parcelable {

    /**
     * Writes the four strings in declaration order, and createFromParcel must read them back in
     * that same order or the fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(url)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareContent> {
        override fun createFromParcel(parcel: Parcel): ShareContent {
            // Reads title, desc, url and image by position, matching writeToParcel.
            return ShareContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareContent?> {
            return arrayOfNulls(size)
        }
    }
}
