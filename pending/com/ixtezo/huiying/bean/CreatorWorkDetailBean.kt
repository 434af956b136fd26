package com.ixtezo.huiying.bean

import yc.c_2

/**
 * trend and trends are separate fields, and every field defaults to null, so readers must check
 * each one.
 */
data class CreatorWorkDetailBean(
    @c_2("post_info")
    var postInfo: CreatorWorkDetailPostBean? = null,
    var overview: CreatorWorkDetailOverviewBean? = null,
    var trend: List<CreatorWorkTrendPointBean>? = null,
    var trends: CreatorWorkDetailTrendsBean? = null,
    @c_2("source_stats")
    var sourceStats: List<CreatorWorkSourceStatBean>? = null,
    @c_2("heart_browse_rate")
    var heartBrowseRate: CreatorWorkHeartBrowseRateBean? = null
)
