package com.ixtezo.huiying.ui.mine.creator

/**
 * The tabs of the creator centre, in pager order: the page at position n is the entry with
 * ordinal n.
 */
enum class CreatorTab(val title: String) {
    OFFICIAL_ACTIVITY("官方活动"),
    CREATOR_INSPIRATION("创作灵感"),
    CREATOR_SUPPORT("创作者扶持");

    companion object {
        /** The tab shown at the pager position; a position out of range falls back to the first tab. */
        @JvmStatic
        fun fromPosition(position: Int): CreatorTab = values().getOrNull(position) ?: OFFICIAL_ACTIVITY
    }
}
