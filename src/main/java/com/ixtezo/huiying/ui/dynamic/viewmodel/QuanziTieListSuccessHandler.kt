/*
 * For page 1, an ApiException posts null to homeLiveData, the same live data the Quanwen handlers
 * use.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class QuanziTieListSuccessHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        if (this.page == 1) {
            this.model.homeLiveData.postValue(null)
        }
    }
}
