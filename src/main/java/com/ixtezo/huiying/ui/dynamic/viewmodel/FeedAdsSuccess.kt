/*
 * Accepts an ApiException and does nothing, leaving every model state unchanged.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

object FeedAdsSuccess : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
    }
}
