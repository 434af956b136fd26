/*
 * Holds a fragment and a bean, so that a later no-argument call passes that bean to
 * handleDynamicItem.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import com.ixtezo.huiying.bean.DynamicListBean

internal class DeferredBeanAction(private val fragment: DynamicListFragment, private val bean: DynamicListBean) : () -> Unit {
    override fun invoke() {
        fragment.handleDynamicItem(bean)
    }
}
