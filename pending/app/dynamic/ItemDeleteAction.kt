/*
 * Sends the bean fixed at construction, plus the position given at call time, to the adapter's
 * delete callback.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

class ItemDeleteAction(
    private val adapter: RecommendAdapter,
    private val bean: DynamicListBean
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.callback.delete(bean, position)
    }
}
