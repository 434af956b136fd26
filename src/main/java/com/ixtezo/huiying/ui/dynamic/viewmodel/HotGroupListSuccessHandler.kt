/*
 * Handles an ApiException by posting a new PagerBean to hotGroupLiveData, without reading the
 * exception's contents.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.PagerBean
import exception.ApiException

class HotGroupListSuccessHandler(private val model: DynamicViewModel) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        this.model.hotGroupLiveData.postValue(PagerBean())
    }
}
