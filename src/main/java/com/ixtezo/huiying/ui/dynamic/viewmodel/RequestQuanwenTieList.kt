package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

suspend fun DynamicViewModel.requestQuanwenTieList(isFeatured: Int, page: Int) {
    ApiRequests.getQuanwenTieList(isFeatured, page).tryAwaitExtNoIndex(
        page, QuanwenTieListSuccessHandler(page, this), QuanwenTieListErrorHandler(page, this)
    )?.let {
        // homeLiveData is also written by the Quanzi handlers; only non-null results reach it.
        this.homeLiveData.postValue(it)
    }
}
