/*
 * Pairs a jump key and a numeric jump type with an optional nested JumpParamsBean, read by Gson
 * from snake_case JSON keys.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class JumpRouteBean(
    @SerializedName("jump_key")
    val jumpKey: String? = null,
    @SerializedName("jump_type")
    val jumpType: Int = 0,
    @SerializedName("jump_params")
    val jumpParams: JumpParamsBean? = null//	否										跳转参数
)
