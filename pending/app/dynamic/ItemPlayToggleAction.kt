/*
 * Reads the item at the given position and routes it to onOwnPost or onOtherPost, depending on
 * isOwnPost.
 */
package app.dynamic

import com.ixtezo.huiying.ui.dynamic.isOwnPost

internal class ItemPlayToggleAction(private val adapter: RecommendFeedAdapter2) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    val bean = adapter.items[pos]
    if (isOwnPost(bean)) adapter.callback.onOwnPost(bean, pos)
    else adapter.callback.onOtherPost(bean, pos)
  }
}
