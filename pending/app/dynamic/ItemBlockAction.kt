/*
 * Sends onBlock for its fixed item, plus the position given at call time, to the adapter callback.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

internal class ItemBlockAction(private val adapter: RecommendFeedAdapter2, private val bean: DynamicListBean) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    adapter.callback.onBlock(bean, pos)
  }
}
