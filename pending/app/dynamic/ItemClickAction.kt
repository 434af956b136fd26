/*
 * Routes a tap on a feed row: a video item toggles the holder's playback, and any other item goes
 * to the adapter's comment callback.
 */
package app.dynamic

import app.dynamic.RecommendAdapter.FeedViewHolder

class ItemClickAction(
    private val adapter: RecommendAdapter,
    private val holder: FeedViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // 位置已不在列表中时忽略点击。
        val bean = adapter.items.getOrNull(position) ?: return
        if (adapter.isVideoItemOf(bean)) holder.togglePlayback()
        else adapter.callback.comment(
            bean,
            position
        )
    }
}
