package com.ixtezo.huiying.bean

import json.JsonName

/** 黑名单列表项 */
data class BlackListBean(
        @JsonName("id") val id: Int = 0,
        @JsonName("black_user_id") val blackUserId: Int = 0,
        @JsonName("createtime") val createTime: Long = 0L,
        @JsonName("black_user_info") val blackUserInfo: BlackUserInfo? = null,
) {
    /**
     * Profile of the blocked user. The outer blackUserInfo defaults to null when the field is
     * missing.
     */
    data class BlackUserInfo(
            @JsonName("id") val id: Int = 0,
            @JsonName("nickname") val nickname: String? = null,
            @JsonName("avatar") val avatar: String? = null,
    )
}
