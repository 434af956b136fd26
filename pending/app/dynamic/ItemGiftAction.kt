/*
 * Sends the bean fixed at construction, plus the position given at call time, to the adapter's
 * gift callback.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

class ItemGiftAction(
    private val adapter: RecommendAdapter,
    private val bean: DynamicListBean
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.callback.gift(bean, position)
    }
}
