package com.ixtezo.huiying.bean

import yc.c_2

/** 创作者中心-用户信息 */
data class CreatorCenterUserInfoBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    @c_2("verify_info") var verifyInfo: Int? = null,
    @c_2("verify_name") var verifyName: String? = null,
    @c_2("heart_count") var heartCount: Int = 0,
    @c_2("account_abnormal") var accountAbnormal: Int = 0
)
