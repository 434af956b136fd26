/*
 * Holds a creator activity's texts, images and times, and picks one cover URL to display, falling
 * back from cover to the images list.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/**
 * 创作者活动
 */
data class CreatorActivityBean(
    var id: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var cover: String? = null,
    var images: List<String>? = null,
    @SerializedName("start_time") var startTime: Long = 0,
    @SerializedName("end_time") var endTime: Long = 0,
    @SerializedName("start_time_text") var startTimeText: String? = null,
    @SerializedName("end_time_text") var endTimeText: String? = null
) {
    /** 优先使用 cover，否则取 images 的第一张；空白视为无 */
    fun getDisplayCoverUrl(): String? {
        if (!cover.isNullOrBlank()) {
            return cover
        }
        // Null if images is null or empty or its first entry is blank; later images are never
        // tried.
        return images?.firstOrNull()?.takeIf { it.isNotBlank() }
    }
}
