package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 创作者中心-首页数据 */
data class CreatorCenterIndexBean(
    @SerializedName("user_info") var userInfo: CreatorCenterUserInfoBean? = null,
    @SerializedName("work_7day") var work7Day: CreatorCenterWork7DayBean? = null
)
