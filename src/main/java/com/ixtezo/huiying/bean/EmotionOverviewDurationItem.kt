/*
 * Holds one emotion's type, name and duration as one entry in the summary's duration list. Gson
 * maps the snake_case keys for type and name and reads duration under its own name. The parcel
 * record is int, nullable string, int, and Creator reads it back in that order.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param emotionType 情绪类型
 * @param emotionName 情绪名称
 * @param duration 持续时间
 */
data class EmotionOverviewDurationItem(
    @SerializedName("emotion_type")
    val emotionType: Int = 0,
    @SerializedName("emotion_name")
    val emotionName: String? = null,
    val duration: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(emotionType)
        // writeString accepts null and readString returns it, so a missing name round-trips as
        // null.
        out.writeString(emotionName)
        out.writeInt(duration)
    }

    class Creator : Parcelable.Creator<EmotionOverviewDurationItem> {
        /**
         * The named arguments are evaluated in order, which matches the write sequence.
         */
        override fun createFromParcel(parcel: Parcel): EmotionOverviewDurationItem {
            return EmotionOverviewDurationItem(
                emotionType = parcel.readInt(),
                emotionName = parcel.readString(),
                duration = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmotionOverviewDurationItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmotionOverviewDurationItem> = Creator()
    }
}
