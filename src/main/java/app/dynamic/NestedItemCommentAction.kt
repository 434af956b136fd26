/*
 * Sends onItemClick for its fixed item and the call-time position, so a comment tap opens the item
 * like a normal tap.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

internal class NestedItemCommentAction(private val adapter: RecommendFeedAdapter2, private val bean: DynamicListBean) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    adapter.callback.onItemClick(bean, pos)
  }
}
