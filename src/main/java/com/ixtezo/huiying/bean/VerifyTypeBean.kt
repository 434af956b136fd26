/*
 * Holds a verification type read from JSON through Gson, and derives a display label and colour
 * from colorTag.
 */
package com.ixtezo.huiying.bean

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class VerifyTypeBean(
    var id: Int = 0,
    var name: String? = null,
    @SerializedName("color_tag")
    var colorTag: Int = 0,
    var description: String? = null,
    @SerializedName("color_tag_text")
    var colorTagText: String? = null,
    @SerializedName("status_text")
    var statusText: String? = null
) {
    /**
     * Tags 1 to 4 give fixed one-character labels; any other tag takes the trimmed name's first
     * character, so " Gold " gives "G" and a null name gives "".
     */
    val titleText: String get() {
        return when (colorTag) {
            1 -> "紫"
            2 -> "蓝"
            3 -> "黄"
            4 -> "橙"
            else -> name?.trim().orEmpty().take(1)
        }
    }

    /**
     * Tag 1 and any unknown tag share the fallback colour.
     */
    val titleColor: Int get() {
        return when (colorTag) {
            2 -> Color.parseColor("#4E9EE7")
            3 -> Color.parseColor("#F5C84C")
            4 -> Color.parseColor("#FF9A2B")
            else -> Color.parseColor("#C77DFF")
        }
    }
}
