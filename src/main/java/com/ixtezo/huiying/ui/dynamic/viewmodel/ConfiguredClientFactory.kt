package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Unlike the default factories, this state is built with auto-load enabled. Each call builds a new
 * instance.
 */
class ConfiguredClientFactory : () -> ListLiveData {
    override fun invoke(): ListLiveData {
        return ListLiveData.PagerStateBuilder()
            .setAutoLoad(true)
            .build()
    }
}
