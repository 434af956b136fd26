package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import exception.ApiException

suspend fun DynamicDetailViewModel.requestDanmakuList(tieId: Int, startTime: Double?, endTime: Double?, showLoading: Boolean) {
    // Both handlers do nothing, so a failed request yields null and posts nothing.
    val list = ApiRequests.getDanmakuList(tieId, startTime, endTime)
        .tryAwaitExt(
            onSuccess = { _: ApiException -> },
            onError = { _: Throwable -> },
            showLoading = showLoading
        )
    list?.let {
        // Pairs the list with the tieId it was requested for.
        moreLiveData.postValue(DynamicDetailViewModel.DanmakuListResult(tieId, it))
    }
}
