package com.ixtezo.huiying.ui.mine.viewmodel

/**
 * The states the options factories' LiveData carry (SAVE_DRAFT_CHANGED_STATE_*, UPDATE_ADD_SHARE_*,
 * UPDATE/REFRESH_TRIANGLE_LOOM_*). Nothing reads a payload from them, so they hold none.
 */
class SaveDraftState

class AddShareExtensionState

class TriangleLoomExtensionState
