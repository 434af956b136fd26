package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 创作者中心-作品七日数据 */
data class CreatorCenterWork7DayBean(
    @SerializedName("update_count") var updateCount: Int = 0,
    @SerializedName("view_count") var viewCount: Int = 0,
    @SerializedName("praise_count") var praiseCount: Int = 0,
    @SerializedName("comment_count") var commentCount: Int = 0,
    @SerializedName("heart_count") var heartCount: Int = 0
)
