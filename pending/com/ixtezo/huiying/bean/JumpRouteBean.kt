package com.ixtezo.huiying.bean

import yc.c_2

/**
 * jumpParams is nullable, so handle routes that carry no parameters.
 */
data class JumpRouteBean(
    @c_2("jump_key")
    val jumpKey: String? = null,
    @c_2("jump_type")
    val jumpType: Int = 0,
    @c_2("jump_params")
    val jumpParams: JumpParamsBean? = null//	否										跳转参数
)
