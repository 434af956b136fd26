/*
 * Requests one filtered page of the tie list and posts any non-null result to homeLiveData; an
 * error or failure posts null only when page is 1.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

internal suspend fun requestDynamicList(
    keyword: String?,
    tab: Int,
    join: Int,
    rec: Int,
    sort: Int,
    timeType: Int,
    groupId: Int,
    homeworkId: Int,
    userId: Int,
    homeTab: Int,
    page: Int,
    model: DynamicViewModel
) {
    val call = ApiRequests.getTieList(keyword, tab, join, rec, sort, timeType, groupId, homeworkId, userId, homeTab, page)
    tryAwaitExtNoIndex(call, page,
        onError = {
            if (page == 1) {
                model.homeLiveData.postValue(null)
            }
        },
        onFailure = {
            if (page == 1) {
                model.homeLiveData.postValue(null)
            }
        })?.let {
        // Unlike the discover and friend requests, no sequence comparison guards this post.
        model.homeLiveData.postValue(it)
    }
}
