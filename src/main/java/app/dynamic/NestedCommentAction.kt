/*
 * Like ItemCommentAction, hands the captured bean and call-time position to the callback's
 * onCommentClick.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

class NestedCommentAction(
    private val adapter: RecommendFeedAdapter2,
    private val bean: DynamicListBean
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.callback.onCommentClick(bean, position)
    }
}
