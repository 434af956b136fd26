package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

/**
 * Forwards to onItemClick; bean is fixed at construction, and pos is passed unchanged.
 */
internal class ItemCommentAction(private val adapter: RecommendFeedAdapter2, private val bean: DynamicListBean) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    adapter.callback.onItemClick(bean, pos)
  }
}
