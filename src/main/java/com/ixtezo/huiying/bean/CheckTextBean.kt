/*
 * Gson-mapped pair of nullable strings, field and word, both null when missing.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CheckTextBean(
    @SerializedName("field")
        val field: String? = null,

    @SerializedName("word")
        val word: String? = null
)
