package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Each call returns a new ListLiveData, so callers never share pager state.
 */
class DefaultPagerStateFactory : () -> ListLiveData {
    override fun invoke(): ListLiveData {
        return ListLiveData()
    }

}
