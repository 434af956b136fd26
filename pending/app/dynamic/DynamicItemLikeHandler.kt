/*
 * Forwards a position, along with the bean bound at construction, to the adapter callback's
 * onClick.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

internal class DynamicItemLikeHandler(
    private val feedAdapter: FeedAdapter,
    private val bean: DynamicListBean,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        feedAdapter.callback.onClick(bean, position)
    }
}
