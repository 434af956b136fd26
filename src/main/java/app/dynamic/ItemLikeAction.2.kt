package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

/**
 * Forwards a like to adapter.callback; bean is fixed at construction, not looked up by pos.
 */
internal class ItemLikeAction(private val adapter: RecommendFeedAdapter2, private val bean: DynamicListBean) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    adapter.callback.onLike(bean, pos)
  }
}
