/*
 * Wraps the add and cancel appreciate requests: once the server accepts one, the relation state it
 * yields is stored in PraiseStateManager and returned, while a failed request returns null and
 * stores nothing.
 */
package com.ixtezo.huiying.http

import com.ixtezo.huiying.bean.AppreciateResultBean
import com.ixtezo.huiying.bean.CheckAppreciateBean
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.utils.AppreciateStatusHelper

suspend fun addAppreciateResolved(
    userId: Int,
    type: Int,
    source: Int,
    isReverse: Boolean
): Int? {
    val result = ApiRequests.addAppreciate(userId, type, source).tryAwaitExt<AppreciateResultBean>()
        ?: return null

    // Runs quietly: there is no loading dialog, and the handlers absorb its errors, so a failure
    // just leaves checkResult null.
    val checkResult = ApiRequests.checkAppreciate(userId).tryAwaitExt<CheckAppreciateBean>(
        onError = { _ ->
            // 忽略校验异常，走回退逻辑
        },
        onFailure = { _ -> },
        showErrorToast = false
    )

    val relationState = checkResult?.let { AppreciateStatusHelper.INSTANCE.getRelationState(it) }
        ?: AppreciateStatusHelper.INSTANCE.resolveStatus(result.mutual, isReverse)

    PraiseStateManager.instance.setPraiseState(userId, relationState)
    return relationState
}

suspend fun cancelAppreciateResolved(userId: Int): Int? {
    ApiRequests.cancelAppreciate(userId).tryAwaitExt<String>() ?: return null
    // Cancelling always records state 0.
    PraiseStateManager.instance.setPraiseState(userId, 0)
    return 0
}
