/*
 * Fetches one page of a post's comments, sorted by sort, and posts a non-null result to
 * dynamicListLiveData; errors go to handler objects built from this model.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

suspend fun DynamicDetailViewModel.commentListRequest(dynamicId: Int, page: Int, sort: Int) {
    ApiRequests.getCommentList(dynamicId, page, sort)
        .tryAwaitExtNoIndex(
            index = page,
            onError = CommentListSuccess(this),
            onFailure = CommentListError(this)
        )?.apply {
            dynamicListLiveData.postValue(this)
        }
}
