/*
 * Tests a map entry by comparing its value with the given page holder using ==, ignoring the key.
 */
package app.dynamic

import app.dynamic.RecommendAdapter.FeedViewHolder.MediaPagerAdapter.MediaPageHolder

class PageEntryLookup(private val holder: MediaPageHolder) : (Map.Entry<*, *>) -> Boolean {
    override fun invoke(entry: (Map.Entry<*, *>)): Boolean {
        return entry.value == holder
    }

}
