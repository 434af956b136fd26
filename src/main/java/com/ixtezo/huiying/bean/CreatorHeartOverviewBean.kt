/*
 * Holds Gson-mapped heart figures: total, new and lost counts, each defaulting to zero.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CreatorHeartOverviewBean(
    @SerializedName("total_heart") var totalHeart: Int = 0,
    @SerializedName("new_heart") var newHeart: Int = 0,
    @SerializedName("lost_heart") var lostHeart: Int = 0
)
