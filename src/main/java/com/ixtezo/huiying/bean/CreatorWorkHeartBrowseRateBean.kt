/*
 * Gson-mapped counts of all viewers and heart viewers, plus a percent string kept as received.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CreatorWorkHeartBrowseRateBean(
    var percent: String? = null,
    @SerializedName("total_viewers") var totalViewers: Int = 0,
    @SerializedName("heart_viewers") var heartViewers: Int = 0,
)
