/*
 * Sends onShareClick for its fixed item and the position given at call time to the adapter
 * callback.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

internal class ItemShareAction(private val adapter: RecommendFeedAdapter2, private val bean: DynamicListBean) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    adapter.callback.onShareClick(bean, pos)
  }
}
