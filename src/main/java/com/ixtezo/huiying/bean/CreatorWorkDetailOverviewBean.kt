/*
 * Holds a creator work's aggregate counters, mapped by Gson from snake_case JSON keys onto
 * camelCase properties; every counter starts at zero.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CreatorWorkDetailOverviewBean(
    @SerializedName("view_num")
    var viewNum: Int = 0,
    @SerializedName("praise_num")
    var praiseNum: Int = 0,
    @SerializedName("comment_num")
    var commentNum: Int = 0,
    @SerializedName("collect_num")
    var collectNum: Int = 0,
    @SerializedName("share_num")
    var shareNum: Int = 0,
    @SerializedName("new_heart")
    var newHeart: Int = 0
)
