/*
 * Result of an upload: two URL strings, both defaulting to empty.
 */
package com.ixtezo.huiying.bean

data class UploadResult(
    val url: String = "",
    val fullurl: String = "",
)
