/*
 * On failure, posts null to the feed only for page 1 of the current generation. For example,
 * generation 3 with waterfallSeq at 4 changes nothing.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class WaterfallFeedErrorHandler(
    private val page: Int,
    private val generation: Int,
    private val model: DynamicViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = accept(it)

    fun accept(it: Throwable) {
        if (page == 1 && generation == model.waterfallSeq) {
            model.dynamicLiveData.update(null)
        }
    }
}
