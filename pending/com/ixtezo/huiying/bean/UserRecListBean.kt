package com.ixtezo.huiying.bean

import com.google.gson.JsonElement

import yc.c_2

data class UserRecListBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    @c_2(
        "huiying_no"
    ) var huiyingNo: String? = null,
    @c_2(
        "verify_info"
    ) var verifyInfo: JsonElement? = null,

    @c_2(
        "ip_city"
    ) var ipCity: String? = null,
    @c_2(
        "user_city"
    ) var userCity: String? = null,

    @c_2(
        "city"
    ) var city: String? = null,

    @c_2(
        "address"
    ) var address: String? = null,

    @c_2(
        "tie_num"
    ) var tieNum: Int = 0,
    @c_2(
        "fans_count"
    ) var fansCount: Int = 0,
    @c_2(
        "relation"
    ) var relation: Int = 0,
    var theyAppreciateMe: Boolean = false,
    @c_2(
        "tie_list"
    ) var tieList: List<DynamicListBean> = emptyList()
) {
    /**
     * Any verifyInfo that is not a JSON object, or has no primitive verify_name, gives null. A
     * whitespace-only name also gives null, so "  " returns null and " A " returns "A".
     */
    fun getVerifyName(): String? {
        val ele = verifyInfo ?: return null
        if (ele.isJsonNull) return null
        val isObject = ele.isJsonObject; if (!isObject) return null
        val obj = ele.asJsonObject ?: return null
        val e = obj.get("verify_name")
        if (e == null || !e.isJsonPrimitive || e.isJsonNull) return null
        val s = e.asJsonPrimitive?.asString
        return s?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns 0 when verify_info or color_tag is missing, null or not a primitive.
     */
    fun getVerifyColorTag(): Int {
        val ele = verifyInfo ?: return 0
        if (ele.isJsonNull) return 0
        val isObject = ele.isJsonObject; if (!isObject) return 0
        val obj = ele.asJsonObject ?: return 0
        val e = obj.get("color_tag")
        if (e == null || !e.isJsonPrimitive || e.isJsonNull) return 0
        val primitive = e.asJsonPrimitive ?: return 0
        // asInt throws on text like "abc", which also falls back to 0. A numeric string such as
        // "3" still gives 3.
        return try { primitive.asInt } catch (_: Throwable) { 0 }
    }
}
