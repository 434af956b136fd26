/*
 * Groups a live session's list entry with its audience, heart and gift counts and source stats;
 * without serialized-name overrides, JSON keys must match the property names.
 */
package com.ixtezo.huiying.bean

data class CreatorLiveDetailBean(
    var live: CreatorLiveListBean = CreatorLiveListBean(),
    var peakOnline: Int = 0,
    var newHeart: Int = 0,
    var connectHeart: Int = 0,
    var giftHeart: Int = 0,
    var giftTimes: Int = 0,
    var giftUsers: Int = 0,
    var sources: List<CreatorLiveSourceStatBean> = emptyList(),
    var heartWatchPercent: Float = 0f
)
