package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.CheckAppreciateBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.AppreciateStatusHelper

internal suspend fun DynamicDetailViewModel.checkAppreciateRequest(userId: Int) {

	val bean = ApiRequests.checkAppreciate(userId).tryAwaitExt<CheckAppreciateBean>(CheckAppreciateSuccess, CheckAppreciateError, false)

	// With a null bean, the defaults false and 0 are still resolved and posted.
	val isServerAppreciateMe = bean?.let { AppreciateStatusHelper.isAppreciateMe(it) } ?: false

	val relationState = bean?.let { AppreciateStatusHelper.getRelationState(it) } ?: 0

	val resolvedState = AppreciateStatusHelper.resolveStatusCode(relationState, isServerAppreciateMe)

	// The local state is kept when the user is already praised, and when there is no bean.
	if (bean != null && !com.ixtezo.huiying.ui.dynamic.PraiseStateManager.isPraised(userId)) {

		com.ixtezo.huiying.ui.dynamic.PraiseStateManager.updateStateSilently(userId, resolvedState)

	}

	// isAppreciateMe is also true when the resolved state is 2. autoExpand is true only when a
	// bean came back.
	tieLiveData.postValue(DynamicDetailViewModel.CheckAppreciateResult(

		uid = userId,

		state = resolvedState,

		isAppreciateMe = isServerAppreciateMe || resolvedState == 2,

		autoExpand = bean != null

	))

}
