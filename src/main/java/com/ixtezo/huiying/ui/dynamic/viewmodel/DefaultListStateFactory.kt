/*
 * Each call returns a fresh ListLiveData made by its plain constructor, with no builder settings.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

class DefaultListStateFactory : () -> ListLiveData<Any?> {
    override fun invoke(): ListLiveData<Any?> {
        return ListLiveData<Any?>()
    }

}
