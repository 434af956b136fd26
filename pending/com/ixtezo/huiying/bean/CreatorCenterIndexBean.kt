package com.ixtezo.huiying.bean

import yc.c_2

/** 创作者中心-首页数据 */
data class CreatorCenterIndexBean(
    @c_2("user_info") var userInfo: CreatorCenterUserInfoBean? = null,
    @c_2("work_7day") var work7Day: CreatorCenterWork7DayBean? = null
)
