package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Builds the same as DefaultRequestFactory: a fresh ListLiveData per call.
 */
internal object PageRequestFactory: () -> ListLiveData<Any?> {
    override fun invoke(): ListLiveData<Any?> = ListLiveData()
}
