package com.ixtezo.huiying.bean

import yc.c_2

/** 创作者中心-作品七日数据 */
data class CreatorCenterWork7DayBean(
    @c_2("update_count") var updateCount: Int = 0,
    @c_2("view_count") var viewCount: Int = 0,
    @c_2("praise_count") var praiseCount: Int = 0,
    @c_2("comment_count") var commentCount: Int = 0,
    @c_2("heart_count") var heartCount: Int = 0
)
