/*
 * Factories that build ListLiveData through PagerStateBuilder with allowNull(true), one per state
 * type. Each call builds a new, separate instance.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

internal val SAVE_DRAFT_CHANGED_STATE_FACTORY: () -> ListLiveData<SaveDraftState> = {
    ListLiveData.PagerStateBuilder<SaveDraftState>()
        .allowNull(true)
        .build()
}

internal val UPDATE_ADD_SHARE_ACTIVE_STATE_FACTORY: () -> ListLiveData<AddShareExtensionState> = {
    ListLiveData.PagerStateBuilder<AddShareExtensionState>()
        .allowNull(true)
        .build()
}

internal val ETHICAL_AUDIT_STATUS_STATE_FACTORY: () -> ListLiveData<Void?> = {
    ListLiveData.PagerStateBuilder<Void?>()
        .allowNull(true)
        .build()
}
