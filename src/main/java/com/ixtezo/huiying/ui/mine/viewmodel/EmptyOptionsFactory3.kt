package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call returns a new default ListLiveData; Void? items carry no payload.
 */
internal val ETHICAL_AUDIT_STATUS_EMPTY_STATE_FACTORY: () -> ListLiveData<Void?> =
    { ListLiveData() }
