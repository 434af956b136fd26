/*
 * Identifies a preference tag by id and name, with createtime defaulting to 0.
 */
package com.ixtezo.huiying.bean

data class ContentPreferenceTag(
    val id: String,
    val name: String,
    val createtime: Long = 0L
)
