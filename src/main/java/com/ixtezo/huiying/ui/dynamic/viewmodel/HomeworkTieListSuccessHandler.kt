/*
 * On an ApiException, posts null to browseHistoryLiveData for page 1 only, and ignores later pages
 * entirely.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class HomeworkTieListSuccessHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        if (this.page == 1) {
            this.model.browseHistoryLiveData.postValue(null)
        }
    }
}
