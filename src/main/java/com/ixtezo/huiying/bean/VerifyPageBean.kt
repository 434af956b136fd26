/*
 * Holds the user's verification page state parsed by Gson, and derives two read-only values from
 * verifyStatus and verifyStatusText.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class VerifyPageBean(
    @SerializedName("verify_status") var verifyStatus: Int = 0,//用户认证状态 0：未认证，1：认证申请中，2：已认证，3：未通过认证
    @SerializedName("verify_status_text") var verifyStatusText: String? = null,  //认证状态描述文字
    @SerializedName("verify_type_id") var verifyTypeId: Int = 0,  //用户认证类型ID
    @SerializedName("verify_name") var verifyName: String? = null, //用户认证名字
    @SerializedName("color_tag") var colorTag : Int = 0, //认证标识
    @SerializedName("color_text") var colorText : String? = null, //认证标识文字说明
    @SerializedName("type_list") var typeList: List<VerifyTypeBean>? = null, //认证类型列表
    @SerializedName("can_apply") var canApply: Int = 0,   //是否可以申请
    var rules: String? = null  //规则说明
){
    val displayStatusText: String
        get() = verifyStatusText?.trim().orEmpty().ifBlank {
            when (verifyStatus) {
                1 -> "认证申请中"
                2 -> "已认证"
                3 -> "未通过认证"
                else -> "未认证"
            }
        }

    /**
     * Only code 2 counts as verified, so the pending status 1 gives false.
     */
    val isVerified: Boolean
        get() = verifyStatus == 2
}
