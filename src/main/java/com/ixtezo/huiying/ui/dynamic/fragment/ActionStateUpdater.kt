package com.ixtezo.huiying.ui.dynamic.fragment

import app.dynamic.RecommendFeedAdapter2 as FeedAdapter

/**
 * Exposes rebindItemStats as a plain (Int) -> Unit for callers.
 */
internal class ActionStateUpdater(private val adapter: FeedAdapter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.rebindItemStats(index)
    }
}
