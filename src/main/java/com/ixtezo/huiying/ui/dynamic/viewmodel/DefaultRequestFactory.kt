package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Returns a new ListLiveData on every call, so no instance is shared.
 */
internal object DefaultRequestFactory: () -> ListLiveData<Any?> {
    override fun invoke(): ListLiveData<Any?> = ListLiveData()
}
