/*
 * Fetches a category's tie list for one page, pairing the request with page-aware handlers that
 * also target browseHistoryLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

suspend fun DynamicViewModel.homeworkTieListRequest(categoryId: Int, page: Int) {
    ApiRequests.getXgkTieList(categoryId, page).tryAwaitExtNoIndex(
        page, HomeworkTieListSuccessHandler(page, this), HomeworkTieListErrorHandler(page, this)
    )?.let {
        // Reached only for a non-null result, so a null result posts nothing here.
        this.browseHistoryLiveData.postValue(it)
    }
}
