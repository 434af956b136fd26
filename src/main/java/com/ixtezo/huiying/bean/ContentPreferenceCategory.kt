/*
 * Immutable category with id, name, optional image or icon resource, and tags.
 */
package com.ixtezo.huiying.bean

data class ContentPreferenceCategory(
    val id: String,
    val name: String,
    val image: String? = null,
    val iconRes: Int = 0,
    val tags: List<ContentPreferenceTag> = emptyList(),
)
