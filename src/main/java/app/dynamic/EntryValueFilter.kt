/*
 * A predicate over map entries that matches any entry whose value equals the construction-time
 * holder, so its Int key can be found.
 */
package app.dynamic

import app.dynamic.RecommendFeedAdapter2.FeedViewHolder.MediaPagerAdapter.MediaPageViewHolder

internal class EntryValueFilter(private val holder: MediaPageViewHolder) : (Map.Entry<Int, MediaPageViewHolder>) -> Boolean {
  override fun invoke(it: Map.Entry<Int, MediaPageViewHolder>): Boolean = it.value == holder
}
