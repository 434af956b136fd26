/*
 * Holds one action-sheet entry (label, icon resource, action code, text color resource) and writes
 * it to a Parcel. The nested Creator rebuilds the entry by reading the fields back in the same
 * order. The companion exposes that Creator as CREATOR, along with the action codes that type can
 * hold.
 */
package com.ixtezo.huiying.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ixtezo.huiying.R

@SuppressLint("ParcelCreator")
data class SheetActionBean(
    var title: String? = null,
    var drawable: Int = 0,
    var type: Int = 0,
    var textColor: Int = R.color.theme_text_primary
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(drawable)
        out.writeInt(type)
        out.writeInt(textColor)
    }

    class Creator : Parcelable.Creator<SheetActionBean> {
        override fun createFromParcel(parcel: Parcel): SheetActionBean {
            return SheetActionBean(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SheetActionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val SHEET_ACTION_DISMISS_GROUP: Int = 0
        const val SHEET_ACTION_MODIFY_PROFILE: Int = 1
        const val SHEET_ACTION_CANCEL: Int = 2

        const val SHEET_ACTION_COMMENT_REPLY: Int = 3
        const val SHEET_ACTION_COMMENT_REPORT: Int = 4

        const val SHEET_ACTION_COMMENT_COPY: Int = 5

        const val SHEET_ACTION_COMMENT_DELETE: Int = 6
        const val SHEET_ACTION_SHARE: Int = 7

        /**
         * JvmField makes CREATOR a real static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SheetActionBean> = Creator()
    }
}
