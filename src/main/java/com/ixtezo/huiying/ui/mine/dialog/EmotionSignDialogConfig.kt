/*
 * Carries the settings for an emotion sign-in dialog, with a default for every field so callers
 * set only what differs. It is Parcelable so it can travel through a Parcel. writeToParcel fixes
 * the field order: ints and the nullable signDate first, then the four display texts, then the two
 * flags. The Parcel constructor must read them back in exactly that order.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.os.Parcel
import android.os.Parcelable

data class EmotionSignDialogConfig(
    val mode: Int = 0,
    val signDate: String? = null,
    val signScore: Int = 0,
    val defaultEmotionType: Int = 0,
    val patchCardCount: Int = 0,
    val title: String = "情绪签到",
    val subtitle: String = "",
    val confirmText: String = "立即签到",
    val moodTitle: String = "选择今日情绪",
    val showRecentDays: Boolean = true,
    val showShortcutCards: Boolean = false
) : Parcelable {

    /**
     * The four display strings are non-null properties that are always written non-null, so they
     * are read with !!. Reading a parcel built in another order would throw here or assign values
     * to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mode)
        parcel.writeString(signDate)
        parcel.writeInt(signScore)
        parcel.writeInt(defaultEmotionType)
        parcel.writeInt(patchCardCount)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(confirmText)
        parcel.writeString(moodTitle)
        // Booleans are written as 1 or 0 and decoded with != 0, so any non-zero int reads back as
        // true.
        parcel.writeInt(if (showRecentDays) 1 else 0)
        parcel.writeInt(if (showShortcutCards) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmotionSignDialogConfig> {
        override fun createFromParcel(parcel: Parcel): EmotionSignDialogConfig = EmotionSignDialogConfig(parcel)

        override fun newArray(size: Int): Array<EmotionSignDialogConfig?> = arrayOfNulls(size)
    }
}
