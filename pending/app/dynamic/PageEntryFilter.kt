/*
 * Keys are ignored and only the value is compared with ==, so a holder stored under several keys
 * matches each of those entries.
 */
package app.dynamic

import app.dynamic.RecommendAdapter.FeedViewHolder.MediaPagerAdapter.MediaPageHolder

/**
 * 匹配值为指定页面 holder 的 Map 条目。
 */
class PageEntryFilter(private val holder: MediaPageHolder) : (Map.Entry<*, *>) -> Boolean {
    override fun invoke(entry: (Map.Entry<*, *>)): Boolean {
        return entry.value == holder
    }

}
