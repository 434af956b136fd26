/*
 * Sends the onlyMe value for a dynamic and, on a non-null reply, posts the ids and the reply to
 * mentionLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun DynamicDetailViewModel.changeTieStatusRequest(dynamicId: Int, onlyMe: Int) {

	val response = ApiRequests.changeTieStatus(dynamicId, onlyMe).tryAwaitExt<String>()

	response?.let {

		mentionLiveData.postValue(DynamicDetailViewModel.ChangeTieStatusResult(dynamicId, onlyMe, it))

	}

}
