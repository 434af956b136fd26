package com.ixtezo.huiying.bean

import yc.c_2

/**
 * All fields have defaults, so an empty instance holds 0 ids and null text.
 */
data class JumpParamsBean(
    @c_2("coin")
    val coin: Int = 0,
    @c_2("type")
    val type: Int = 0,
    @c_2("group_id")
    val groupId: Int = 0,
    @c_2("group_name")
    val groupName: String? = null,
    @c_2("user_id")
    val userId: Int = 0,//	否										用户id
    @c_2("tie_id")
    val tieId: Int = 0,
    @c_2("url")
    val url: String? = null,//	否										链接
    @c_2("title")
    val title: String? = null,//	否										标题
    @c_2("content")
    val content: String? = null//	否										内容
)
