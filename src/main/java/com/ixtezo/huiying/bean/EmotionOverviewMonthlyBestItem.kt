/*
 * Holds one monthly best entry with a title, a month string and an emotion type. Only emotion_type
 * is renamed for Gson, so title and month use their property names as JSON keys. The parcel record
 * is string, string, int, and Creator reads it back in that order.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param title 标题
 * @param month 月份
 * @param emotionType 情绪类型
 */
data class EmotionOverviewMonthlyBestItem(
    val title: String? = null,
    val month: String? = null,
    @SerializedName("emotion_type")
    val emotionType: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both strings may be null, and Parcel carries a null through unchanged.
        out.writeString(title)
        out.writeString(month)
        out.writeInt(emotionType)
    }

    class Creator : Parcelable.Creator<EmotionOverviewMonthlyBestItem> {
        /**
         * The reads must follow the write order: title, then month, then type.
         */
        override fun createFromParcel(parcel: Parcel): EmotionOverviewMonthlyBestItem {
            return EmotionOverviewMonthlyBestItem(
                title = parcel.readString(),
                month = parcel.readString(),
                emotionType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmotionOverviewMonthlyBestItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmotionOverviewMonthlyBestItem> = Creator()
    }
}
