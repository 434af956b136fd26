package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactorySix: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}
