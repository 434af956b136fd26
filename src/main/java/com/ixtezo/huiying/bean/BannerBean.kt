/*
 * Models a banner item read by Gson, where url and btn_url may arrive as strings, maps or other
 * JSON values. Those raw values are kept in private fields and exposed only through computed
 * properties. route, btnRoute and contentRoute re-run parseRoute on every access and yield null
 * when a value is absent, is not a JSON object string, or fails to parse. url and btnUrl give a
 * plain string form instead, and displayTitle picks the first non-blank of name, then title.
 */
package com.ixtezo.huiying.bean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

/**
 * 广告/活动 Banner 数据类
 */
data class BannerBean(
    var id: Int = 0,
    var group: Int = 0,
    var type: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("name") var name: String? = null,
    var image: String? = null,
    @SerializedName("url") private val rawUrl: Any? = null,
    var content: String? = null,
    @SerializedName("btn_show") var btnShow: Int = 0,
    @SerializedName("btn_name") var btnName: String? = null,
    @SerializedName("btn_type") var btnType: Int = 1,
    @SerializedName("btn_url") private val rawBtnUrl: Any? = null,
    @SerializedName("btn_route_name") var btnRouteName: String? = null,
    @SerializedName("jump_id") var jumpId: Int = 0,
    @SerializedName("route_name") var routeName: String? = null,
    // 以下为文本展示字段
    @SerializedName("type_text") var typeText: String? = null,
    @SerializedName("status_text") var statusText: String? = null,
    @SerializedName("btn_show_text") var btnShowText: String? = null,
    @SerializedName("btn_type_text") var btnTypeText: String? = null
) {
    /**
     * Delegates with id 0 so every other field keeps its default, giving a no-argument
     * constructor.
     */
    constructor() : this(0)

    /**
     * 跳转路由对象 (route)
     */
    val route: com.ixtezo.huiying.bean.JumpRouteBean?
        get() = parseRoute(rawUrl)

    /**
     * 按钮的跳转路由对象 (btnRoute)
     */
    val btnRoute: com.ixtezo.huiying.bean.JumpRouteBean?
        get() = parseRoute(rawBtnUrl)

    /**
     * 内容的跳转路由对象 (contentRoute)
     */
    val contentRoute: com.ixtezo.huiying.bean.JumpRouteBean?
        get() = parseRoute(content)

    private fun parseRoute(raw: Any?): com.ixtezo.huiying.bean.JumpRouteBean? {
        if (raw == null) return null
        if (raw is com.ixtezo.huiying.bean.JumpRouteBean) return raw
        if (raw is String) {
            val str = raw.trim()
            // After trimming, only text starting with { is parsed; a plain link string falls
            // through to the final null.
            if (str.startsWith("{")) {
                // jump_params 为空数组时替换为空对象后再解析
                val fixedStr = str.replace("\"jump_params\":[]", "\"jump_params\":{}")
                // Any parse exception is caught by runCatching and turned into null instead of
                // propagating.
                return runCatching { GsonUtils.fromJson(fixedStr, com.ixtezo.huiying.bean.JumpRouteBean::class.java) }.getOrNull()
            }
        } else {
            // 非字符串时先序列化为 JSON 字符串，再按同样方式解析
            return runCatching {
                // Values such as a map that Gson built from a JSON object are re-serialized first,
                // so both branches share one parse path.
                val jsonStr = GsonUtils.toJson(raw).replace("\"jump_params\":[]", "\"jump_params\":{}")
                GsonUtils.fromJson(jsonStr, com.ixtezo.huiying.bean.JumpRouteBean::class.java)
            }.getOrNull()
        }
        // Reached only for strings that do not begin with {.
        return null
    }
    
    // url 的字符串形式
    val url: String?
        get() = when (rawUrl) {
            is String -> rawUrl
            is Map<*, *> -> (rawUrl["url"] as? Any)?.toString()
            // A map yields its url entry as text, or null if it has none; null stays null; any
            // other value becomes its JSON text.
            null -> null
            else -> GsonUtils.toJson(rawUrl)
        }
        
    /**
     * Same conversion as url, applied to the raw btn_url value.
     */
    val btnUrl: String?
        get() = when (rawBtnUrl) {
            is String -> rawBtnUrl
            is Map<*, *> -> (rawBtnUrl["url"] as? Any)?.toString()
            null -> null
            else -> GsonUtils.toJson(rawBtnUrl)
        }

    /** 优先展示 name，其次 title，均为空白时返回空串 */
    val displayTitle: String
        get() = (name?.takeIf { it.isNotBlank() } ?: title?.takeIf { it.isNotBlank() }).orEmpty()
}
