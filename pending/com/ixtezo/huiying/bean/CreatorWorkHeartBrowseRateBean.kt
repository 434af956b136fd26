package com.ixtezo.huiying.bean

import yc.c_2

/**
 * Counts default to 0 and percent to null when the response omits them.
 */
data class CreatorWorkHeartBrowseRateBean(
    var percent: String? = null,
    @c_2("total_viewers") var totalViewers: Int = 0,
    @c_2("heart_viewers") var heartViewers: Int = 0,
)
