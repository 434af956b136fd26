/*
 * Loads a post's detail by its id as a string and posts a non-null response to detailLiveData,
 * with showLoading passed as showToast.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicDetailViewModel.dynamicDetailRequest(dynamicId: Int, showLoading: Boolean) {
    ApiRequests.getTieDetail(dynamicId.toString())
        .tryAwaitExt(
            showToast = showLoading
        )
        ?.apply {
            detailLiveData.postValue(this)
        }
}
