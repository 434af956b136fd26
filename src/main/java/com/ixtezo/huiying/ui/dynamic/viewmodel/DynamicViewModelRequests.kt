/*
 * Suspend extensions on DynamicViewModel that build a request with ApiRequests, await it through
 * the tryAwaitExt helpers, and post the outcome to a LiveData. A null result posts nothing. The
 * appreciate and city feeds take a generation number and compare it with the view model's current
 * sequence before posting. This way, a response from an older load cannot overwrite a newer one.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import exception.ApiException

/**
 * 申请好友
 */
internal suspend fun DynamicViewModel.applyFriendRequest(toUserId: Int, position: Int) {
    val req = ApiRequests.applyFriend(toUserId)
    val result = tryAwaitExt(req)
    // Posts the row position rather than the response, so the observer knows which item's
    // application succeeded.
    result?.let { hotGroupsLiveData.postValue(position) }
}

/**
 * 帖子鉴赏
 */
internal suspend fun DynamicViewModel.requestAppreciateFeed(page: Int, pageSize: Int, generation: Int) {
    val req = ApiRequests.getAppreciateTieList(page, pageSize)
    val result = tryAwaitExtNoIndex(
        req,
        page,
        { _: ApiException ->
            if (page == 1 && generation == getAppreciateSeq()) {
                // Only a first-page failure posts null, so that page can be cleared; failures on
                // later pages leave shown data untouched.
                browseLiveData.postValue(null)
            }
        },
        { _: Throwable ->
            if (page == 1 && generation == getAppreciateSeq()) {
                browseLiveData.postValue(null)
            }
        }
    )
    result?.let {
        // If this call carried generation 3 but the sequence has since moved to 4, the response is
        // dropped.
        if (generation == getAppreciateSeq()) {
            browseLiveData.postValue(it)
        }
    }
}

/**
 * 看过
 */
internal suspend fun DynamicViewModel.browseHistoryRequest(page: Int, pageSize: Int) {
    val req = ApiRequests.getViewHistory(page, pageSize)
    val result = tryAwaitExtNoIndex(
        req,
        page,
        { _: ApiException ->
            if (page == 1) starLiveData.postValue(null)
        },
        { _: Throwable ->
            if (page == 1) starLiveData.postValue(null)
        }
    )
    result?.let {
        // Unlike the other feeds, the response is parsed before posting, and no generation check
        // applies.
        starLiveData.postValue(parseDynamicList(it))
    }
}

/**
 * 同城
 */
internal suspend fun DynamicViewModel.requestCityFeed(page: Int, pageSize: Int, generation: Int) {
    val req = ApiRequests.getCityTieList(page, pageSize)
    val result = tryAwaitExtNoIndex(
        req,
        page,
        { _: ApiException ->
            if (page == 1 && generation == getCitySeq()) {
                feedAdsLiveData.postValue(null)
            }
        },
        { _: Throwable ->
            if (page == 1 && generation == getCitySeq()) {
                feedAdsLiveData.postValue(null)
            }
        }
    )
    result?.let {
        // Same staleness rule as the appreciate feed, using the city sequence.
        if (generation == getCitySeq()) {
            feedAdsLiveData.postValue(it)
        }
    }
}
