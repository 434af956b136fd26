package com.ixtezo.huiying.bean

/** 微信交流群 */
data class CustomerServiceWechatGroupBean(
    val id: Int = 0,
    val name: String? = null,
    val image: String? = null,
)
