/*
 * Gson-mapped record whose button target may arrive as a string or any JSON value; two getters
 * expose it as text or a parsed route.
 */
package com.ixtezo.huiying.bean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

/*
社区公约
 */
data class NorriTroDetailBean(
    val id: Int = 0,
    val category: String? = null,
    val title: String? = null,
    val content: String? = null,
    @SerializedName("btn_show")
    val btnShow: Int = 0,
    @SerializedName("btn_name")
    val btnName: String? = null,
    @SerializedName("btn_type")
    val btnType: Int = 0,
    @SerializedName("btn_url")
    private val rawBtnUrl: Any? = null,
    @SerializedName("btn_route_name")
    val btnRouteName: String? = null,
    @SerializedName("btn_jump_id")
    val btnJumpId: Int = 0,
) {
    /**
     * Strings pass through unchanged, and any other parsed value is re-serialized to JSON text.
     */
    val btnUrl: String?
        get() = when (val value = rawBtnUrl) {
            null -> null
            is String -> value
            else -> GsonUtils.toJson(value)
        }

    /**
     * Re-parsed on every access; null when absent, unparseable, or missing a jump key.
     */
    val btnRoute: JumpRouteBean?
        get() = parseRoute(rawBtnUrl)

    private fun parseRoute(raw: Any?): JumpRouteBean? {
        // Strings are parsed only if they start with a brace, and an empty jump_params array is
        // rewritten to an empty object before Gson reads it; parse failures give null.
        return when (raw) {
            null -> null
            is JumpRouteBean -> raw
            is String -> raw.trim()
                .takeIf { it.startsWith("{") }
                ?.let { runCatching { GsonUtils.fromJson(it.replace("\"jump_params\":[]", "\"jump_params\":{}"), JumpRouteBean::class.java) }.getOrNull() }
            else -> runCatching {
                GsonUtils.fromJson(GsonUtils.toJson(raw).replace("\"jump_params\":[]", "\"jump_params\":{}"), JumpRouteBean::class.java)
            }.getOrNull()
        }?.takeIf {
            !it.jumpKey.isNullOrBlank()
        }
    }
}
