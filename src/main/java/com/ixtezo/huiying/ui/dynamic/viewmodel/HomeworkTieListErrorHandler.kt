/*
 * On a Throwable, clears browseHistoryLiveData by posting null, but only when the stored page is
 * 1.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class HomeworkTieListErrorHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // With page 2 or later, the live data keeps its current value.
        if (this.page == 1) {
            this.model.browseHistoryLiveData.postValue(null)
        }
    }
}
