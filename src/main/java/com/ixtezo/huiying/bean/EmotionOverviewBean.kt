/*
 * Holds an emotion statistics summary that Gson fills from snake_case JSON keys and that Android
 * can pass between components as a Parcelable. writeToParcel writes the two day counts, then each
 * of the three lists as an item count followed by the items' own parcel records.
 * Creator.createFromParcel reads these back in the same sequence and rebuilds each list through
 * the item classes' CREATOR objects. The write order and the read order must stay identical.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param totalDays 累计天数
 * @param maxContinuousDays 最大连续天数
 * @param emotionDuration 各情绪持续时间
 * @param monthlyBest 每月最佳情绪
 * @param emotionTotal 各情绪总数
 */
data class EmotionOverviewBean(
    @SerializedName("total_days")
    val totalDays: Int = 0,
    @SerializedName("max_continuous_days")
    val maxContinuousDays: Int = 0,
    @SerializedName("emotion_duration")
    val emotionDuration: List<EmotionOverviewDurationItem> = listOf(),
    @SerializedName("monthly_best")
    val monthlyBest: List<EmotionOverviewMonthlyBestItem> = listOf(),
    @SerializedName("emotion_total")
    val emotionTotal: List<EmotionOverviewTotalItem> = listOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalDays)
        out.writeInt(maxContinuousDays)
        // The count lets the reader know how many item records follow. For example, two durations
        // write 2 and then two int, string, int records.
        out.writeInt(emotionDuration.size)
        emotionDuration.forEach { it.writeToParcel(out, flags) }
        out.writeInt(monthlyBest.size)
        monthlyBest.forEach { it.writeToParcel(out, flags) }
        out.writeInt(emotionTotal.size)
        emotionTotal.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<EmotionOverviewBean> {
        /**
         * Reads consume the parcel in sequence, so a step read out of order would shift every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): EmotionOverviewBean {
            val totalDays = parcel.readInt()
            val maxContinuousDays = parcel.readInt()
            val emotionDurationSize = parcel.readInt()
            // List(n) calls the item creator n times in turn, and each call consumes one item
            // record; a count of 0 gives an empty list.
            val emotionDuration = List(emotionDurationSize) { EmotionOverviewDurationItem.CREATOR.createFromParcel(parcel) }
            val monthlyBestSize = parcel.readInt()
            val monthlyBest = List(monthlyBestSize) { EmotionOverviewMonthlyBestItem.CREATOR.createFromParcel(parcel) }
            val emotionTotalSize = parcel.readInt()
            val emotionTotal = List(emotionTotalSize) { EmotionOverviewTotalItem.CREATOR.createFromParcel(parcel) }

            return EmotionOverviewBean(totalDays, maxContinuousDays, emotionDuration, monthlyBest, emotionTotal)
        }

        override fun newArray(size: Int): Array<EmotionOverviewBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmotionOverviewBean> = Creator()
    }
}
