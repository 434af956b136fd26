package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 客服常见问题 */
data class CustomerServiceFaqBean(
    val id: Int = 0,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
    val desc: String? = null,
)
