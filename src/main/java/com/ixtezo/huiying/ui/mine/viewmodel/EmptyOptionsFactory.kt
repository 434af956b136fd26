/*
 * Factories that each build a plain ListLiveData with no builder options, one per state type,
 * while EnabledOptionsFactory builds its lists through PagerStateBuilder with allowNull(true). The
 * Void? lists can only hold null elements.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

/**
 * Each call runs the lambda again, so callers never share one list.
 */
internal val SAVE_DRAFT_CHANGED_STATE_EMPTY_FACTORY: () -> ListLiveData<SaveDraftState> = { ListLiveData() }

internal val UPDATE_ADD_SHARE_EMPTY_STATE_FACTORY: () -> ListLiveData<AddShareExtensionState> =
    { ListLiveData() }

internal val ETHICAL_AUDIT_STATUS_EMPTY_STATE_FACTORY: () -> ListLiveData<Void?> =
    { ListLiveData() }

internal val UPDATE_TRIANGLE_LOOM_EMPTY_STATE_FACTORY: () -> ListLiveData<TriangleLoomExtensionState> =
    { ListLiveData() }

internal val FUNCTION_ACTION_DATA_EMPTY_STATE_FACTORY: () -> ListLiveData<Void?> =
    { ListLiveData() }

internal val CHANGE_ACCOUNT_INFO_EMPTY_STATE_FACTORY: () -> ListLiveData<Void?> =
    { ListLiveData() }

/**
 * Same element type as UPDATE_TRIANGLE_LOOM_EMPTY_STATE_FACTORY, but a separate factory, so the
 * two lists are separate.
 */
internal val REFRESH_TRIANGLE_LOOM_EMPTY_STATE_FACTORY: () -> ListLiveData<TriangleLoomExtensionState> =
    { ListLiveData() }

internal val FUNCTION_ACTION_SIMPLIFIED_EMPTY_STATE_FACTORY: () -> ListLiveData<Void?> =
    { ListLiveData() }
