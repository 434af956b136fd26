/*
 * Handles a tap: an item with playable video toggles playback in the holder, and any other item
 * goes to onItemClick.
 */
package app.dynamic

internal class ItemTapAction(
  private val adapter: RecommendFeedAdapter2,
  private val feedHolder: FeedViewHolder
) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    // An out-of-range position does nothing.
    val bean = adapter.items.getOrNull(pos) ?: return
    if (adapter.hasPlayableVideo(bean)) {
      feedHolder.triggerTogglePlayback()
    } else {
      adapter.callback.onItemClick(bean, pos)
    }
  }
}
