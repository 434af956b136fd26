/*
 * Holds one entry of the blocked-user list, with Gson mapping snake_case keys and every field
 * given a default value.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 黑名单列表项 */
data class BlackListBean(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("black_user_id") val blackUserId: Int = 0,
        @SerializedName("createtime") val createTime: Long = 0L,
        @SerializedName("black_user_info") val blackUserInfo: BlackUserInfo? = null,
) {
    /**
     * Summary of the blocked user read from black_user_info; the whole object is null when that
     * key is absent.
     */
    data class BlackUserInfo(
            @SerializedName("id") val id: Int = 0,
            @SerializedName("nickname") val nickname: String? = null,
            @SerializedName("avatar") val avatar: String? = null,
    )
}
