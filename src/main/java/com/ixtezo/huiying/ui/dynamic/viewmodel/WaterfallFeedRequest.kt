/*
 * Loads one waterfall feed page, given a page size and a string of excluded ids. The request is
 * tagged with the generation it was created under. Both handlers and the result check compare that
 * tag with the model's waterfallSeq. So if a reply for generation 2 arrives after waterfallSeq
 * reaches 3, it leaves the feed untouched, and only a matching generation posts data.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

internal class WaterfallFeedRequest(
    private val page: Int,
    private val pageSize: Int,
    private val excludeIds: String,
    private val generation: Int,
    private val model: DynamicViewModel
) {
    suspend operator fun invoke() {
        tryAwaitExtNoIndex(
            ApiRequests.getWaterfallFeed(page, pageSize, excludeIds),
            page,
            WaterfallFeedSuccessHandler(page, generation, model),
            WaterfallFeedErrorHandler(page, generation, model)
        )?.let { data ->
            // Results of an outdated feed request are dropped
            if (generation == model.waterfallSeq) {
                model.dynamicLiveData.update(data)
            }
        }
    }
}
