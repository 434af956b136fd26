/*
 * Deletes a comment and, on a non-null response, posts the caller's position rather than the
 * response to topLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicDetailViewModel.deleteCommentRequest(dynamicId: Int, commentId: Int, position: Int) {
    ApiRequests.deleteComment(dynamicId, commentId)
        .tryAwaitExt()?.apply {
            topLiveData.postValue(position)
        }
}
