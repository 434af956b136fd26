package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call builds a new instance with allowNull(true), so null values are accepted.
 */
internal val UPDATE_ADD_SHARE_ACTIVE_STATE_FACTORY: () -> ListLiveData<AddShareExtensionState> = {
    ListLiveData.PagerStateBuilder<AddShareExtensionState>()
        .allowNull(true)
        .build()
}
