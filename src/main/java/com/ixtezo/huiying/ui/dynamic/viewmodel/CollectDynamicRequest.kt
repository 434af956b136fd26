/*
 * Sends a collect call for a dynamic and posts the non-null string reply to replyLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun DynamicDetailViewModel.collectDynamicRequest(dynamicId: Int) {

	val res = ApiRequests.collectTie(dynamicId).tryAwaitExt<String>()

	res?.let {

		replyLiveData.postValue(it)

	}

}
