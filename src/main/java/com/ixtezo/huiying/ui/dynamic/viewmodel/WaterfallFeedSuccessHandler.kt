/*
 * Clears the feed by posting null, but only for page 1 of the current generation. Later pages and
 * stale generations, such as 2 against waterfallSeq 3, are ignored.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class WaterfallFeedSuccessHandler(
    private val page: Int,
    private val generation: Int,
    private val model: DynamicViewModel
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) = accept(it)

    fun accept(it: ApiException) {
        if (page == 1 && generation == model.waterfallSeq) {
            model.dynamicLiveData.update(null)
        }
    }
}
