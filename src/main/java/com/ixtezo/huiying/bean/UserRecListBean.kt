/*
 * Holds one user entry that Gson fills from snake_case JSON keys, together with that user's list
 * of dynamic items. It also offers two lenient readers over the loosely typed verify_info payload.
 * Both readers walk the same chain of checks and stop at the first missing, null or non-object
 * step with a neutral value, null or 0.
 */
package com.ixtezo.huiying.bean

import com.google.gson.JsonElement

import com.google.gson.annotations.SerializedName

/**
 * verifyInfo stays a raw JsonElement so that any JSON shape parses without error; the two getters
 * below interpret it.
 */
data class UserRecListBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    @SerializedName(
        "huiying_no"
    ) var huiyingNo: String? = null,
    @SerializedName(
        "verify_info"
    ) var verifyInfo: JsonElement? = null,

    @SerializedName(
        "ip_city"
    ) var ipCity: String? = null,
    @SerializedName(
        "user_city"
    ) var userCity: String? = null,

    @SerializedName(
        "city"
    ) var city: String? = null,

    @SerializedName(
        "address"
    ) var address: String? = null,

    @SerializedName(
        "tie_num"
    ) var tieNum: Int = 0,
    @SerializedName(
        "fans_count"
    ) var fansCount: Int = 0,
    @SerializedName(
        "relation"
    ) var relation: Int = 0,
    var theyAppreciateMe: Boolean = false,
    @SerializedName(
        "tie_list"
    ) var tieList: List<DynamicListBean> = emptyList()
) {
    /**
     * Returns verify_name trimmed, or null when it is absent, not a primitive or blank; for
     * example "  Gold " gives "Gold" and "   " gives null.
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

    fun getVerifyColorTag(): Int {
        val ele = verifyInfo ?: return 0
        if (ele.isJsonNull) return 0
        val isObject = ele.isJsonObject; if (!isObject) return 0
        val obj = ele.asJsonObject ?: return 0
        val e = obj.get("color_tag")
        if (e == null || !e.isJsonPrimitive || e.isJsonNull) return 0
        val primitive = e.asJsonPrimitive ?: return 0
        // A numeric string such as "3" converts to 3, while a non-numeric value such as "x"
        // throws, which is caught here and mapped to 0.
        return try { primitive.asInt } catch (_: Throwable) { 0 }
    }
}
