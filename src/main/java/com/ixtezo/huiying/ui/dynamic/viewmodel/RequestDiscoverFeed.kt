/*
 * Fetches one discover-feed page and posts it to discoverLiveData only if generation still equals
 * getDiscoverSeq(); an error or failure posts null for page 1 and posts nothing for later pages.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

internal suspend fun requestDiscoverFeed(page: Int, pageSize: Int, generation: Int, model: DynamicViewModel) {
    val call = ApiRequests.getDiscoverFeed(page, pageSize)
    // For example, a request made with generation 3 posts nothing once the sequence has moved on
    // to 4.
    tryAwaitExtNoIndex(call, page,
        onError = {
            if (page == 1 && generation == model.getDiscoverSeq()) {
                model.discoverLiveData.postValue(null)
            }
        },
        onFailure = {
            if (page == 1 && generation == model.getDiscoverSeq()) {
                model.discoverLiveData.postValue(null)
            }
        })?.let {
        // Results of a superseded request are dropped
        if (generation == model.getDiscoverSeq()) {
            model.discoverLiveData.postValue(it)
        }
    }
}
