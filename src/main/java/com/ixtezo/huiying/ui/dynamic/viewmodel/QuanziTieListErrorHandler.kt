/*
 * Posts null to homeLiveData on a Throwable when page is 1, and does nothing for other pages.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class QuanziTieListErrorHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (this.page == 1) {
            this.model.homeLiveData.postValue(null)
        }
    }
}
