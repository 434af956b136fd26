package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call builds a new instance with allowNull(true); Void? items can only be null.
 */
internal val ETHICAL_AUDIT_STATUS_STATE_FACTORY: () -> ListLiveData<Void?> = {
    ListLiveData.PagerStateBuilder<Void?>()
        .allowNull(true)
        .build()
}
