/*
 * Posts null to quanwenLiveData on every ApiException, without reading the exception itself.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class HotTopicListSuccessHandler(private val model: DynamicViewModel) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        this.model.quanwenLiveData.postValue(null)
    }
}
