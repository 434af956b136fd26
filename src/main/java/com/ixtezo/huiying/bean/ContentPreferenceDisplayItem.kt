/*
 * Models a flat list row as either a category header or one tag.
 */
package com.ixtezo.huiying.bean

sealed class ContentPreferenceDisplayItem {
    data class Header(
        val categoryId: String,
        val categoryName: String,
        val iconRes: Int,
        val iconUrl: String? = null
    ) : ContentPreferenceDisplayItem()

    /**
     * Carries categoryId so a tag row maps back to its category header.
     */
    data class Tag(
        val categoryId: String,
        val tag: ContentPreferenceTag
    ) : ContentPreferenceDisplayItem()
}
