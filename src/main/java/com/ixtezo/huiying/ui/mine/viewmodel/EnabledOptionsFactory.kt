package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call builds a new instance with allowNull(true), so null values are accepted.
 */
internal val SAVE_DRAFT_CHANGED_STATE_FACTORY: () -> ListLiveData<SaveDraftState> = {
    ListLiveData.PagerStateBuilder<SaveDraftState>()
        .allowNull(true)
        .build()
}
