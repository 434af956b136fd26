package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call returns a new default ListLiveData; Void? items carry no payload.
 */
internal val FUNCTION_ACTION_SIMPLIFIED_EMPTY_STATE_FACTORY: () -> ListLiveData<Void?> =
    { ListLiveData() }
