/*
 * Handles a failed hot-list request by posting null to the hot list.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class DiscoverHotListError(private val model: DynamicDetailViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        model.hotListLiveData.postValue(null)
    }
}
