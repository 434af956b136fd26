/*
 * Predicate over Int-keyed holder map entries: it matches the entry whose value equals the given
 * MediaPageViewHolder.
 */
package app.dynamic

import app.dynamic.RecommendFeedAdapter2.FeedViewHolder.MediaPagerAdapter.MediaPageViewHolder

internal class EntryValueMatcher(
    private val holder: MediaPageViewHolder,
) : (Map.Entry<Int, MediaPageViewHolder>) -> Boolean {
    override fun invoke(entry: Map.Entry<Int, MediaPageViewHolder>): Boolean = entry.value == holder
}
