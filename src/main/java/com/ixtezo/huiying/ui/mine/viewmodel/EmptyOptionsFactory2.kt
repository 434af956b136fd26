package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call returns a new default ListLiveData, built without the allowNull option.
 */
internal val UPDATE_ADD_SHARE_EMPTY_STATE_FACTORY: () -> ListLiveData<AddShareExtensionState> =
    { ListLiveData() }
