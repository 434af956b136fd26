package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

class HomeworkCategorySuccessHandler(
    private val model: DynamicViewModel
) : (ApiException) -> Unit {
    
    /**
     * The ApiException argument is ignored; success sends null, same as the error handler.
     */
    override fun invoke(it: ApiException) {
        model.homeworkLiveData.postValue(null)
    }
}
