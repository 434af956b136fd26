package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/**
 * 审核中（勿当失败）：[checkStatus]==0，或 [needCheck]==1，或 [isCheck]==1，或 [status]==0
 *
 * JSON 键映射：
 * - [checkStatus] ↔ JSON `check_status`
 * - [needCheck] ↔ JSON `need_check`
 * - [isCheck] ↔ JSON `is_check`
 * - [status] ↔ JSON `status`
 */
data class CreateTieV2Result(
    val tie_id: Int = 0,
    @SerializedName("check_status") val checkStatus: Int? = null,
    @SerializedName("need_check") val needCheck: Int? = null,
    @SerializedName("is_check") val isCheck: Int? = null,
    val status: Int? = null,
    var apiMsg: String? = null
) {
    /**
     * Any single pending signal counts; null fields never match, so a result with none of them set
     * is not in audit.
     */
    fun needsAudit(): Boolean =
        checkStatus == 0 || needCheck == 1 || isCheck == 1 || status == 0
}
