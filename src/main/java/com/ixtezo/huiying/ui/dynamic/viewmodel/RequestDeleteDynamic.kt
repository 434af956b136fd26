package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicDetailViewModel.deleteDynamicRequest(dynamicId: Int) {
    ApiRequests.deleteTie(dynamicId).tryAwaitExt()?.apply {
        // Posted on moreLiveData only when the delete returns a non-null result.
        moreLiveData.postValue(this)
    }
}

internal suspend fun requestDeleteDynamic(dynamicId: Int, model: DynamicViewModel) {
    // Only a non-null result reaches recommendLiveData; on failure nothing is emitted.
    tryAwaitExt(ApiRequests.deleteTie(dynamicId))?.let {
        model.recommendLiveData.postValue(it)
    }
}
