package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun requestDynamicLike(dynamicId: Int, commentId: String, model: DynamicViewModel, like: Int) {
    tryAwaitExt(ApiRequests.praiseTie(dynamicId.toString(), commentId))?.let {
        // Emits the toggled state: like 1 becomes 0, any other value becomes 1.
        model.topicLiveData.j(if (like == 1) 0 else 1)
    }
}
