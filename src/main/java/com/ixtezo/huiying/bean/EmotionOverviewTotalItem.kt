/*
 * Holds one emotion's type, name and total count as one entry in the summary's total list. Gson
 * maps the snake_case keys for type and name and reads total under its own name. The parcel record
 * is int, nullable string, int, and Creator reads it back in the same order.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param emotionType 情绪类型
 * @param emotionName 情绪名称
 * @param total 总数
 */
data class EmotionOverviewTotalItem(
    @SerializedName("emotion_type")
    val emotionType: Int = 0,
    @SerializedName("emotion_name")
    val emotionName: String? = null,
    val total: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(emotionType)
        // A null emotionName is written as null and read back as null.
        out.writeString(emotionName)
        out.writeInt(total)
    }

    class Creator : Parcelable.Creator<EmotionOverviewTotalItem> {
        /**
         * The argument order mirrors writeToParcel, so each value lands in its own field.
         */
        override fun createFromParcel(parcel: Parcel): EmotionOverviewTotalItem {
            return EmotionOverviewTotalItem(
                emotionType = parcel.readInt(),
                emotionName = parcel.readString(),
                total = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmotionOverviewTotalItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmotionOverviewTotalItem> = Creator()
    }
}
