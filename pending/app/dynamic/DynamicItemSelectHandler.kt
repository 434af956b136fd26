/*
 * Routes a selected position to the own-post or other-post callback, based on isOwnPost of the
 * banner bean at that index.
 */
package app.dynamic

import com.ixtezo.huiying.ui.dynamic.isOwnPost

internal class DynamicItemSelectHandler(
    private val feedAdapter: FeedAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Plain indexing throws for an out-of-range position, unlike the getOrNull lookup in the
        // click handler.
        val bean = feedAdapter.banner[position]
        if (bean.isOwnPost()) {
            feedAdapter.callback.onOwnPostSelected(bean, position)
        } else {
            feedAdapter.callback.onOtherPostSelected(bean, position)
        }
    }
}
