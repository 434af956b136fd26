/*
 * Forwards a clicked position, along with the bean bound at construction, to the adapter
 * callback's onActionSix.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

internal class DynamicActionSix(
    private val feedAdapter: FeedAdapter,
    private val bean: DynamicListBean,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        feedAdapter.callback.onActionSix(bean, position)
    }
}
