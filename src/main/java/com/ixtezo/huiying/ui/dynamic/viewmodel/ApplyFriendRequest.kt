/*
 * Sends a friend request to toUserId and posts 1 to danmakuLiveData only when the call returns
 * non-null.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun DynamicDetailViewModel.applyFriendRequest(toUserId: Int) {

	val response = ApiRequests.applyFriend(toUserId).tryAwaitExt<String>()

	response?.let {

		danmakuLiveData.postValue(1)

	}

}
