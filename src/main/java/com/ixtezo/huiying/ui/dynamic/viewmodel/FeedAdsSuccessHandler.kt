package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

/**
 * No-op: the ApiException result is dropped and no LiveData changes.
 */
object FeedAdsSuccessHandler : (ApiException) -> Unit {
    
    override fun invoke(it: ApiException) {
    }
}
