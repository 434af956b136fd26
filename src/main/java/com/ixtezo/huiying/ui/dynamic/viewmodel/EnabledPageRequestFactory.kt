/*
 * Creates a new ListLiveData on each call, built to allow null values.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

internal object EnabledPageRequestFactory: () -> ListLiveData<Any?> {
    override fun invoke(): ListLiveData<Any?> = ListLiveData.Builder<Any?>()
        .setAllowNullValue(true)
        .create()
}
