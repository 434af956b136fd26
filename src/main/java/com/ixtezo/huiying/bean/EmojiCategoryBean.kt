/*
 * Holds one emoji category entry and makes it Parcelable: writeToParcel writes the seven fields,
 * and Creator reads them back through the static CREATOR field.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class EmojiCategoryBean(
        var id: Int = 0,
        var category_id: Int = 0,
        var name: String? = null,
        var image: String? = null,
        var widget: Int = 0,
        var status: Int = 0,
        var status_text: String? = null
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, since a Parcel carries no field
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(category_id)
        out.writeString(name)
        out.writeString(image)
        out.writeInt(widget)
        out.writeInt(status)
        out.writeString(status_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmojiCategoryBean> {
        override fun createFromParcel(parcel: Parcel): EmojiCategoryBean {
            // Arguments are positional, so the reads map in turn to id, category_id, name, image,
            // widget, status and status_text.
            return EmojiCategoryBean(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EmojiCategoryBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiCategoryBean> = Creator()
    }

}
