/*
 * Requests topics filtered by hot and an optional keyword, and posts any non-null result to
 * quanwenLiveData, the live data its handlers also clear.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicViewModel.hotTopicListRequest(hot: Int, keyword: String?) {
    ApiRequests.getTopicList(hot, keyword).tryAwaitExt(
        HotTopicListSuccessHandler(this), HotTopicListErrorHandler(this), false
    )?.let {
        this.quanwenLiveData.postValue(it)
    }
}
