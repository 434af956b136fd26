package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class HotListSuccessHandler(
    private val model: DynamicViewModel
) : (ApiException) -> Unit {
    
    /**
     * The ApiException argument is ignored; success sends null, just like the error handler.
     */
    override fun invoke(it: ApiException) {
        model.hotListLiveData.postValue(null)
    }
}
