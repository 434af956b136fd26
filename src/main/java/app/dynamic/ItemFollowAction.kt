/*
 * Hands the bean captured at construction and the call-time position to the callback's
 * onFollowClick.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

class ItemFollowAction(
    private val adapter: RecommendFeedAdapter2,
    private val bean: DynamicListBean
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.callback.onFollowClick(bean, position)
    }
}
