package com.ixtezo.huiying.ui.dynamic.fragment

import app.dynamic.RecommendFeedAdapter2 as FeedAdapter

/**
 * Exposes updateActionState as a plain (Int) -> Unit for callers.
 */
internal class ActionStateUpdater(private val adapter: FeedAdapter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.rebindItemStats(index)
    }
}
