/*
 * Holds one live-list entry and derives display text from it; each getter trims its nullable
 * source text, treats null as empty, and recomputes on every read.
 */
package com.ixtezo.huiying.bean

data class CreatorLiveListBean(
    var id: Int = 0,
    var title: String? = null,
    var coverUrl: String? = null,
    var category: String? = null,
    var startTimeFriendly: String? = null,
    var durationText: String? = null,
    var isLiving: Boolean = false,
    var popularity: Int = 0,
    var giftNum: Int = 0,
    var praiseNum: Int = 0,
    var commentNum: Int = 0,
    var shareNum: Int = 0
) {
    val displayTitle: String get() = title?.trim().orEmpty()

    val displayCategory: String get() = category?.trim().orEmpty()

    val displayTime: String
        get() {
            val text = startTimeFriendly?.trim().orEmpty()
            // A missing or blank start time gives an empty string, so no label appears without a
            // time.
            if (text.isEmpty()) return ""
            return if (isLiving) "$text 开播" else "发布于 $text"
        }

    val displayDuration: String
        get() {
            val text = durationText?.trim().orEmpty()
            return if (text.isEmpty()) "" else "时长：$text"
        }

    val giftLabel: String
        get() = if (isLiving) "心意" else "礼物"
}
