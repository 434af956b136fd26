/*
 * Holds a match status string and tests it against fixed values.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class MatchStatusBean(
    @SerializedName("status")
    var status: String? = ""
) {
    /**
     * The case-insensitive equals also matches "NORMAL", and a null status gives false instead of
     * throwing.
     */
    fun isNormal() = status.equals("normal", true)

    /**
     * 是否结束
     */
    fun isFinished() = status.equals("finished", true)
}
