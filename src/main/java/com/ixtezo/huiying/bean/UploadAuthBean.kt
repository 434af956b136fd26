/*
 * Upload authorization values held as plain strings, each defaulting to empty rather than null.
 */
package com.ixtezo.huiying.bean

data class UploadAuthBean(
    val accessKeyId: String = "",
    val policy: String = "",
    val signature: String = "",
    val bucket: String = "",
    val endpoint: String = "",
    val host: String = "",
    val dir: String = "",
)
