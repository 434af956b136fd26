/*
 * Predicate over Int-keyed holder map entries: it is true when the entry's value equals the given
 * MediaPageViewHolder.
 */
package app.dynamic

import app.dynamic.RecommendFeedAdapter2.FeedViewHolder.MediaPagerAdapter.MediaPageViewHolder

internal class EntryValueChecker(
    private val holder: MediaPageViewHolder,
) : (Map.Entry<Int, MediaPageViewHolder>) -> Boolean {
    override fun invoke(entry: Map.Entry<Int, MediaPageViewHolder>): Boolean {
        return entry.value == holder
    }
}
