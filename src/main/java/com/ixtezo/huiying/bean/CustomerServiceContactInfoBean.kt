package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/** 客服联系方式信息 */
data class CustomerServiceContactInfoBean(
    @SerializedName("online_work_time")
    val onlineWorkTime: String? = null,
    @SerializedName("feedback_tip")
    val feedbackTip: String? = null,
    val agents: List<CustomerServiceAgentBean>? = null,
    @SerializedName("wechat_groups")
    val wechatGroups: List<CustomerServiceWechatGroupBean>? = null,
)
