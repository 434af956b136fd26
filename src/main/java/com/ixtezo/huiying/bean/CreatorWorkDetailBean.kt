/*
 * Gson fills these nullable fields from a work-detail response, with SerializedName mapping the
 * snake_case keys; a trend list and a trends object are separate fields, and either may be null.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CreatorWorkDetailBean(
    @SerializedName("post_info")
    var postInfo: CreatorWorkDetailPostBean? = null,
    var overview: CreatorWorkDetailOverviewBean? = null,
    var trend: List<CreatorWorkTrendPointBean>? = null,
    var trends: CreatorWorkDetailTrendsBean? = null,
    @SerializedName("source_stats")
    var sourceStats: List<CreatorWorkSourceStatBean>? = null,
    @SerializedName("heart_browse_rate")
    var heartBrowseRate: CreatorWorkHeartBrowseRateBean? = null
)
