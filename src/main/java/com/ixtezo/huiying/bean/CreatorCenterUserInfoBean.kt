package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 创作者中心-用户信息 */
data class CreatorCenterUserInfoBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    @SerializedName("verify_info") var verifyInfo: Int? = null,
    @SerializedName("verify_name") var verifyName: String? = null,
    @SerializedName("heart_count") var heartCount: Int = 0,
    @SerializedName("account_abnormal") var accountAbnormal: Int = 0
)
