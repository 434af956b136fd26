/*
 * On any Throwable, posts a newly built PagerBean to hotGroupLiveData, whatever the error.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.PagerBean

class HotGroupListErrorHandler(private val model: DynamicViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        this.model.hotGroupLiveData.postValue(PagerBean())
    }
}
