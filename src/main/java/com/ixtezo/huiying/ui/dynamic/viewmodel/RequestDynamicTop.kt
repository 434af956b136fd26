/*
 * Sends the top request for a post and posts a non-null response to collectLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicDetailViewModel.dynamicTopRequest(dynamicId: Int) {
    ApiRequests.topTie(dynamicId)
        .tryAwaitExt()?.apply {
            collectLiveData.postValue(this)
        }
}
