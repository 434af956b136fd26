package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

class NestedCommentAction(
    private val adapter: RecommendAdapter,
    private val bean: DynamicListBean
) : (Int) -> Unit {
    /**
     * Uses the same comment callback as ItemCommentAction for the bound bean.
     */
    override fun invoke(position: Int) {
        adapter.callback.comment(bean, position)
    }
}
