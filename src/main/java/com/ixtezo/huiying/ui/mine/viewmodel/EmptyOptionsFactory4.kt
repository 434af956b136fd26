package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call returns a new default ListLiveData, built without the allowNull option.
 */
internal val UPDATE_TRIANGLE_LOOM_EMPTY_STATE_FACTORY: () -> ListLiveData<TriangleLoomExtensionState> =
    { ListLiveData() }
