package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

/**
 * No-op: the c_2 result is dropped and no LiveData changes.
 */
object FeedAdsSuccessHandler : (c_2) -> Unit {
    
    override fun invoke(it: c_2) {
    }
}
