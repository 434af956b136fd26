/*
 * Supplies, on each call, a new list state built through the pager builder with auto-load switched
 * on.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

class ConfiguredClientFactory : () -> ListLiveData<Any?> {
    override fun invoke(): ListLiveData<Any?> {
        return ListLiveData.PagerStateBuilder<Any?>()
            .setAutoLoad(true)
            .build()
    }
}
