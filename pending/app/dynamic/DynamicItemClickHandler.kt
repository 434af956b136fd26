/*
 * Handles a click by looking up the bean at that position in the adapter's banner list. Playback
 * beans refresh the holder's playback, and any other bean goes to callback.onClick.
 */
package app.dynamic

import app.dynamic.FeedAdapter.FeedViewHolder

internal class DynamicItemClickHandler(
    private val feedAdapter: FeedAdapter,
    private val holder: FeedViewHolder,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A position outside banner yields null here, so the click is silently dropped.
        val bean = feedAdapter.banner.getOrNull(position) ?: return
        if (feedAdapter.isPlaybackBean(bean)) {
            holder.refreshPlayback()
        } else {
            feedAdapter.callback.onClick(bean, position)
        }
    }
}
