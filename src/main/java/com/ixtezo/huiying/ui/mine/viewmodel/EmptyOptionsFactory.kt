package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call returns a new default ListLiveData, built without the allowNull option.
 */
internal val SAVE_DRAFT_CHANGED_STATE_EMPTY_FACTORY: () -> ListLiveData<SaveDraftState> = { ListLiveData() }
