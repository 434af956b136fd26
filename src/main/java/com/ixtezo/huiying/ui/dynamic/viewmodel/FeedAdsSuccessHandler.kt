package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

/**
 * No-op: the c_2 result is dropped and no LiveData changes.
 */
object FeedAdsSuccessHandler : (ApiException) -> Unit {
    
    override fun invoke(it: ApiException) {
    }
}
