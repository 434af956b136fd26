/*
 * Reads the item at the given position and calls toggle when isOwnPost accepts it, otherwise
 * toggleOther, both with that position.
 */
package app.dynamic

import com.ixtezo.huiying.ui.dynamic.isOwnPost

class ItemToggleAction(
    private val adapter: RecommendAdapter
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val bean = adapter.items[position]
        if (isOwnPost(bean)) adapter.callback.toggle(
            bean,
            position
        ) else adapter.callback.toggleOther(bean, position)
    }
}
