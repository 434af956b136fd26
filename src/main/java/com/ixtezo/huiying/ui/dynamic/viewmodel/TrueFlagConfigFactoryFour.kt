package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Lazily evaluated, so the a_3 chain runs again on every invocation.
 */
internal val TrueFlagConfigFactoryFour: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}
