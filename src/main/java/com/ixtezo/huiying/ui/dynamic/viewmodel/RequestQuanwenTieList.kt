/*
 * Loads one page of quanwen ties and posts a non-null result to homeLiveData, which the Quanzi
 * handlers also write, so both lists share one observer.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

suspend fun DynamicViewModel.quanwenTieListRequest(isFeatured: Int, page: Int) {
    ApiRequests.getQuanwenTies(isFeatured, page, 20).tryAwaitExtNoIndex(
        page, QuanwenTieListSuccessHandler(page, this), QuanwenTieListErrorHandler(page, this)
    )?.let {
        this.homeLiveData.postValue(it)
    }
}
