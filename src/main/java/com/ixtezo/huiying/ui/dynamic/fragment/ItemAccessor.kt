/*
 * Exposes the adapter's getItemAt as a function and throws a NullPointerException when it returns
 * null.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import app.dynamic.RecommendFeedAdapter2 as FeedAdapter
import com.ixtezo.huiying.bean.DynamicListBean

internal class ItemAccessor(private val adapter: FeedAdapter) : (Int) -> DynamicListBean {
    override fun invoke(index: Int): DynamicListBean = adapter.getItemAt(index)!!
}
