/*
 * Holds a user's verification status and badge styling as parsed by Gson, and turns the colour
 * fields into an Android colour int. getBadgeColor prefers the explicit color_code string and
 * otherwise picks a fixed colour per color_tag.
 */
package com.ixtezo.huiying.bean

import android.graphics.Color

import com.google.gson.annotations.SerializedName

data class UserVerifyBean(
    @SerializedName("verify_status") var verifyStatus: Int = 0, // 0未申请 1审核中 2已认证 3已拒绝
    @SerializedName("verify_name") var verifyName: String? = null,
    @SerializedName("color_tag") var colorTag: Int = 0, // 0无 1紫 2蓝 3黄 4橙
    @SerializedName("color_text") var colorText: String? = null,
    @SerializedName("color_code") var colorCode: String? = null
) {
    val isVerified: Boolean get() = verifyStatus == STATUS_VERIFIED

    fun getBadgeColor(): Int {
        val code = colorCode?.trim().orEmpty()
        if (code.isNotEmpty()) {
            // An unparseable code such as "blue2" is swallowed here, so the color_tag mapping
            // below decides the colour instead.
            try { return Color.parseColor(code) } catch (_: Throwable) {}
        }
        // The else branch covers COLOR_TAG_NONE, COLOR_TAG_PURPLE and any unknown tag, so all of
        // them get the same purple.
        return when (colorTag) {
            COLOR_TAG_BLUE -> Color.parseColor("#4E9EE7")
            COLOR_TAG_YELLOW -> Color.parseColor("#F59E0B")
            COLOR_TAG_ORANGE -> Color.parseColor("#FF9A2B")
            else -> Color.parseColor("#B463DF")
        }
    }

    /**
     * Never null: a missing name becomes an empty string.
     */
    val displayName: String
        get() = verifyName?.trim().orEmpty()

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_APPLYING = 1
        const val STATUS_VERIFIED = 2
        const val STATUS_REJECTED = 3

        const val COLOR_TAG_NONE = 0
        const val COLOR_TAG_PURPLE = 1
        const val COLOR_TAG_BLUE = 2
        const val COLOR_TAG_YELLOW = 3
        const val COLOR_TAG_ORANGE = 4
    }
}
