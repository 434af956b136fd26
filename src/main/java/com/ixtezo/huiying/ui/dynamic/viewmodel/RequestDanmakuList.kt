/*
 * Fetches danmaku for a post, optionally bounded by start and end times, and posts a non-null list
 * wrapped with the post id.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import exception.ApiException

suspend fun DynamicDetailViewModel.danmakuListRequest(tieId: Int, startTime: Double?, endTime: Double?, showLoading: Boolean) {
    val list = ApiRequests.getDanmakuList(tieId, startTime, endTime)
        .tryAwaitExt(
            onError = { _: ApiException -> },
            onFailure = { _: Throwable -> },
            showErrorToast = showLoading
        )
    // A null list posts nothing, so observers keep their previous value.
    list?.let {
        danmakuListLiveData.postValue(DynamicDetailViewModel.DanmakuListResult(tieId, it))
    }
}
