/*
 * Asks the server about the appreciate relation with userId and resolves a status code through
 * AppreciateStatusHelper. It posts a CheckAppreciateResult to tieLiveData even when no bean came
 * back.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.CheckAppreciateBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.AppreciateStatusHelper

internal suspend fun DynamicDetailViewModel.checkAppreciateRequest(userId: Int) {

	val bean = ApiRequests.checkAppreciate(userId).tryAwaitExt<CheckAppreciateBean>(CheckAppreciateSuccess, CheckAppreciateError, false)

	val isServerAppreciateMe = bean?.let { AppreciateStatusHelper.INSTANCE.isAppreciateMe(it, false) } ?: false

	// With no bean, the relation falls back to 0 and the server flag to false before the status
	// code is resolved.
	val relationState = bean?.let { AppreciateStatusHelper.INSTANCE.getRelationState(it) } ?: 0

	val resolvedState = AppreciateStatusHelper.INSTANCE.resolveStatusCode(relationState, isServerAppreciateMe)

	// A user already praised locally keeps that state, and only unpraised users get the resolved
	// state stored.
	if (bean != null && !com.ixtezo.huiying.ui.dynamic.PraiseStateManager.instance.isPraised(userId)) {

		com.ixtezo.huiying.ui.dynamic.PraiseStateManager.instance.updateStateSilently(userId, resolvedState)

	}

	// theyAppreciateMe is also true when the resolved state is 2. success is true only when a
	// bean came back.
	tieLiveData.postValue(DynamicDetailViewModel.CheckAppreciateResult(

		userId = userId,

		relation = resolvedState,

		theyAppreciateMe = isServerAppreciateMe || resolvedState == 2,

		success = bean != null

	))

}
