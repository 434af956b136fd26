/*
 * Accepts a Throwable and drops it, so no model state changes.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

object FeedAdsError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
