/*
 * Sends a like request for a post or comment and, on a non-null response, posts the flipped like
 * flag instead of the response, to praiseLiveData or topicLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicDetailViewModel.dynamicLikeRequest(dynamicId: Int, commentId: String?, like: Int) {
    ApiRequests.praiseTie(dynamicId.toString(), commentId)
        .tryAwaitExt()?.apply {
            // Posts the toggled like state
            praiseLiveData.postValue(if (like == 1) 0 else 1)
        }
}

internal suspend fun requestDynamicLike(dynamicId: Int, commentId: String?, model: DynamicViewModel, like: Int) {
    tryAwaitExt(ApiRequests.praiseTie(dynamicId.toString(), commentId))?.let {
        // A like of 1 posts 0; any other value, such as 0 or 2, posts 1.
        model.topicLiveData.postValue(if (like == 1) 0 else 1)
    }
}
