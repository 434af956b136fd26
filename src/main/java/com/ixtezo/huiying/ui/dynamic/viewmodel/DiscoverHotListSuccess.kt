/*
 * Receives an ApiException and, like the failure handler, posts null to hotListLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class DiscoverHotListSuccess(private val model: DynamicDetailViewModel) :
    (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        model.hotListLiveData.postValue(null)
    }
}
