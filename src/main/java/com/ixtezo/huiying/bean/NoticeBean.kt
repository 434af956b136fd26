/*
 * Holds one notice as Gson maps it from JSON, keeping url and btn_url as raw values because they
 * may arrive as a string, an object or another JSON value. The url and btnUrl properties flatten
 * those raw values to text, while getRoute and getBtnRoute send the same raw values through
 * parseRoute to get a JumpRouteBean. The punishment getters trim name, stop_note and desc, and
 * getResolvedCardType folds card_type and group into one card kind.
 */
package com.ixtezo.huiying.bean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

data class NoticeBean(
    var content: String? = null,
    var createtime: Int = 0,
    var desc: String? = null,
    var id: Int? = null,
    var image: String? = null,
    var name: String? = null,
    var status: Int? = null,
    var status_text: String? = null,
    var system: Int? = null,
    var system_text: String? = null,
    var type: Int? = null,
    var type_text: String? = null,
    @SerializedName("url")
    private val rawUrl: Any? = null,
    var user_id: Int? = null,
    var weigh: Int? = null,
    @SerializedName("btn_show")
    var btnShow: Int = 0,
    @SerializedName("btn_name")
    var btnName: String? = null,
    @SerializedName("btn_type")
    var btnType: Int = 1,
    @SerializedName("btn_url")
    private val rawBtnUrl: Any? = null,
    @SerializedName("card_type")
    var card_type: Int = 1,
    var group: Int = 0,
    var title: String? = null,
    @SerializedName("jump_id")
    var jump_id: Int = 0,
    @SerializedName("btn_jump_id")
    var btn_jump_id: Int = 0,
    @SerializedName("tie_id")
    var tie_id: Int = 0,
    @SerializedName("tie_title")
    var tie_title: String? = null,
    @SerializedName("tie_createtime")
    var tie_createtime: Any? = null,
    @SerializedName("tie_result")
    var tie_result: String? = null,
    @SerializedName("tie_note")
    var tie_note: String? = null,
    @SerializedName("stop_note")
    var stop_note: String? = null,
    @SerializedName("is_read")
    var is_read : Int = 0
) {

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_AUDIT = 2
        const val TYPE_VIOLATION = 3
    }

    /**
     * Computed on each read: a string is returned unchanged, a map gives its "url" entry as text,
     * and any other value is serialized back to JSON text.
     */
    val url: String?
        get() = when (val value = rawUrl) {
            is String -> value
            is Map<*, *> -> value["url"]?.toString()
            null -> null
            else -> GsonUtils.toJson(value)
        }

    /**
     * Flattens btn_url by the same rules as url.
     */
    val btnUrl: String?
        get() = when (val value = rawBtnUrl) {
            is String -> value
            is Map<*, *> -> value["url"]?.toString()
            null -> null
            else -> GsonUtils.toJson(value)
        }

    // Empty "jump_params" arrays are rewritten as objects so they parse into JumpRouteBean
    private fun parseRoute(raw: Any?): JumpRouteBean? {
        return when (raw) {
            null -> null
            is JumpRouteBean -> raw
            is String -> {
                val trimmed = raw.trim()
                // Strings that are not JSON objects, such as plain links, give no route without
                // any parse attempt.
                if (!trimmed.startsWith("{")) {
                    null
                } else {
                    // Malformed JSON makes fromJson throw, and runCatching turns that into null.
                    runCatching {
                        GsonUtils.fromJson(
                            trimmed.replace("\"jump_params\":[]", "\"jump_params\":{}"),
                            JumpRouteBean::class.java
                        )
                    }.getOrNull()
                }
            }
            else -> runCatching {
                // Non-string values, such as a nested object that Gson read as a map, are written
                // back to JSON and then parsed as JumpRouteBean.
                GsonUtils.fromJson(
                    GsonUtils.toJson(raw).replace("\"jump_params\":[]", "\"jump_params\":{}"),
                    JumpRouteBean::class.java
                )
            }.getOrNull()
        }
    }

    fun getRoute(): JumpRouteBean? = parseRoute(rawUrl)

    fun getBtnRoute(): JumpRouteBean? = parseRoute(rawBtnUrl)

    fun getPunishAction(): String = name?.trim().orEmpty()

    fun getPunishReason(): String = stop_note?.trim().orEmpty()

    fun getPunishTime(): String = desc?.trim().orEmpty()

    /**
     * Kind 2 is checked before kind 3, so card_type 3 with group 12 resolves to 2. Card_type 0
     * with group 0 matches no earlier case and resolves to 1.
     */
    fun getResolvedCardType(): Int = when {
        card_type == 2 || group in 11..13 -> 2
        card_type == 3 || group == 21 -> 3
        card_type > 0 -> card_type
        else -> 1
    }
}
