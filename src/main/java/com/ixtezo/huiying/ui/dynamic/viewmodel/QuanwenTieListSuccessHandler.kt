/*
 * On an ApiException, posts null to homeLiveData for page 1 only, the same live data the Quanzi
 * handlers write.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class QuanwenTieListSuccessHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        if (this.page == 1) {
            this.model.homeLiveData.postValue(null)
        }
    }
}
