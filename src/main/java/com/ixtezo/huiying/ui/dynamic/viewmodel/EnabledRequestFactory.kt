/*
 * Same as EnabledPageRequestFactory: each call builds a fresh ListLiveData that allows null
 * values.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

internal object EnabledRequestFactory: () -> ListLiveData<Any?> {
    override fun invoke(): ListLiveData<Any?> = ListLiveData.Builder<Any?>()
        .setAllowNullValue(true)
        .create()
}
