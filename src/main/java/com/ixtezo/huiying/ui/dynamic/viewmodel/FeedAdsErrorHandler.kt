/*
 * Swallows every Throwable without effect, so no LiveData is updated.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

object FeedAdsErrorHandler : (Throwable) -> Unit {
    
    override fun invoke(it: Throwable) {
    }
}
