package app.aop

import app.dynamic.RecommendFeedAdapter
import com.ixtezo.huiying.bean.DynamicListBean

/**
 * Wraps adapter.getItem as an (Int) -> DynamicListBean function value so it can be passed where a
 * lambda is expected.
 */
class ItemGetter(private val adapter: RecommendFeedAdapter) : (Int) -> DynamicListBean {
    override fun invoke(position: Int): DynamicListBean {
        return adapter.getItem(position)
    }
}

/**
 * Binds fragment and bean so sharing can run later with no arguments.
 */
class BeanCallback(private val fragment: DynamicFeedFragment, private val bean: DynamicListBean) : () -> Unit {
    override fun invoke() {
        shareDynamic(fragment, bean)
    }
}

class ActionStateUpdater(private val adapter: RecommendFeedAdapter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.updateActionState(index)
    }
}
