package com.ixtezo.huiying.bean

/**
 * 最新公告
 */
data class LatestNoticeBean(
    var notice: String? = null,
    var no_read_num: Int = 0,
    var time: String? = null
)
