package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 客服坐席 */
data class CustomerServiceAgentBean(
    val id: Int = 0,
    val name: String? = null,
    val avatar: String? = null,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("huiying_no")
    val huiyingNo: String? = null,
    @SerializedName("category_label")
    val categoryLabel: String? = null,
)
