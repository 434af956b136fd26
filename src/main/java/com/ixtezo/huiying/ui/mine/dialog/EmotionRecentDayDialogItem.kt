/*
 * Holds one day's entry for a recent-days list shown in a dialog and makes it Parcelable, so it
 * can be written to a Parcel and rebuilt from one. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them. Changing either side alone shifts and misreads every
 * later field.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.os.Parcel
import android.os.Parcelable

data class EmotionRecentDayDialogItem(
    val dayText: String,
    val signDate: String?,
    val emotionType: Int,
    val moodIconRes: Int,
    val actionText: String?,
    val isActionEnabled: Boolean
) : Parcelable {

    /**
     * dayText is read with !!, so a parcel holding null there throws. The flag comes back from the
     * 1 or 0 int written for isActionEnabled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayText)
        parcel.writeString(signDate)
        parcel.writeInt(emotionType)
        parcel.writeInt(moodIconRes)
        parcel.writeString(actionText)
        parcel.writeInt(if (isActionEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmotionRecentDayDialogItem> {
        override fun createFromParcel(parcel: Parcel): EmotionRecentDayDialogItem = EmotionRecentDayDialogItem(parcel)

        override fun newArray(size: Int): Array<EmotionRecentDayDialogItem?> = arrayOfNulls(size)
    }
}
