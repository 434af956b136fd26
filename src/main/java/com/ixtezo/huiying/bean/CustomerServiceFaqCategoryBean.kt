package com.ixtezo.huiying.bean

/** 客服常见问题分类 */
data class CustomerServiceFaqCategoryBean(
    val id: Int = 0,
    val name: String? = null,
)
