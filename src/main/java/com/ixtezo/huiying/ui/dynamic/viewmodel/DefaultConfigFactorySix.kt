package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactorySix: () -> ListLiveData<Any> = {
    ListLiveData()
}
