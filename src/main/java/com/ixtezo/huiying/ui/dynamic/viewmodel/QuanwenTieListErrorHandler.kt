/*
 * Posts null to homeLiveData on a Throwable only when page is 1, so page 3, for example, posts
 * nothing.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class QuanwenTieListErrorHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (this.page == 1) {
            this.model.homeLiveData.postValue(null)
        }
    }
}
