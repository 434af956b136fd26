package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 稿件趋势折线点 */
data class CreatorWorkTrendPointBean(
    @SerializedName(value = "date", alternate = ["day", "time", "day_text"])
    var date: String? = null,
    @SerializedName(value = "count", alternate = ["num", "value", "view_num"])
    var count: Int = 0,
)
