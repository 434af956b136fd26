package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun requestDeleteDynamic(dynamicId: Int, model: DynamicViewModel) {
    // Only a non-null result reaches recommendLiveData; on failure nothing is emitted.
    tryAwaitExt(ApiRequests.deleteTie(dynamicId))?.let {
        model.recommendLiveData.j(it)
    }
}
