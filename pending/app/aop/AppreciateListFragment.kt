package app.aop

import app.dynamic.RecommendAdapter
import com.ixtezo.huiying.bean.DynamicListBean

/**
 * Wraps adapter.getItem as an (Int) -> DynamicListBean function value so it can be passed where a
 * lambda is expected.
 */
class DynamicItemGetter(private val adapter: RecommendAdapter) : (Int) -> DynamicListBean {
    override fun invoke(position: Int): DynamicListBean {
        return adapter.getItem(position)
    }
}

/**
 * Binds fragment and bean so sharing can run later with no arguments.
 */
class DynamicBeanCallback(private val fragment: AppreciateListFragment, private val bean: DynamicListBean) : () -> Unit {
    override fun invoke() {
        shareDynamic(fragment, bean)
    }
}

class DynamicActionStateUpdater(private val adapter: RecommendAdapter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.updateActionState(index)
    }
}
