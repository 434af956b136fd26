/*
 * Requests the appreciate state for userId and publishes a CheckAppreciateUi to homeInfo. It skips
 * publishing when the await yields null or when PraiseStateManager already records the user as
 * praised.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.utils.AppreciateStatusHelper

suspend fun MineViewModel.fetchCheckAppreciate(userId: Int) {
    val result = ApiRequests.checkAppreciate(userId).tryAwaitExt(NOOP_SUCCESS_HANDLER, NOOP_ERROR_HANDLER, false)
        ?: return
    // A praise recorded locally takes precedence, so homeInfo keeps its current value instead of
    // taking the server result.
    if (PraiseStateManager.instance.isPraised(userId)) return
    val praised = AppreciateStatusHelper.INSTANCE.isAppreciateMe(result, false)
    val relation = AppreciateStatusHelper.INSTANCE.getRelationState(result)
    // The flag is true when isAppreciateMe is true or the relation equals 2. For example, relation
    // 2 with praised false still gives true.
    homeInfo.setValue(MineViewModel.CheckAppreciateUi(relation, praised || relation == 2))
}
