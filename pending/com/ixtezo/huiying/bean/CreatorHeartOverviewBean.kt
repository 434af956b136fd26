package com.ixtezo.huiying.bean

import yc.c_2

/**
 * All three heart counts default to 0 when not set.
 */
data class CreatorHeartOverviewBean(
    @c_2("total_heart") var totalHeart: Int = 0,
    @c_2("new_heart") var newHeart: Int = 0,
    @c_2("lost_heart") var lostHeart: Int = 0
)
