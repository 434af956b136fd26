/*
 * Holds the parameters of a jump target read from JSON, with Gson mapping snake_case keys such as
 * group_id and tie_id onto camelCase properties.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves its number at 0 or its text
 * at null.
 */
data class JumpParamsBean(
    @SerializedName("coin")
    val coin: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("group_id")
    val groupId: Int = 0,
    @SerializedName("group_name")
    val groupName: String? = null,
    @SerializedName("user_id")
    val userId: Int = 0,//	否										用户id
    @SerializedName("tie_id")
    val tieId: Int = 0,
    @SerializedName("url")
    val url: String? = null,//	否										链接
    @SerializedName("title")
    val title: String? = null,//	否										标题
    @SerializedName("content")
    val content: String? = null//	否										内容
)
