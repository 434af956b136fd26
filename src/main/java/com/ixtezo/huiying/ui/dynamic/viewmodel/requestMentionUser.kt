/*
 * Searches friends by nickname and posts the exact-nickname match, paired with the nickname.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend inline fun DynamicDetailViewModel.mentionUserRequest(nickname: String) {
    ApiRequests.searchFriends(nickname).tryAwaitExt(MentionUserSuccess, { }, false)
        ?.find { it.nickname == nickname }
        .also {
            // Runs even when the search yields nothing, posting null as the second element.
            deleteLiveData.postValue(nickname to it)
        }
}
