/*
 * Posts null to the model's quanwenLiveData whenever a Throwable arrives.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class HotTopicListErrorHandler(private val model: DynamicViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        this.model.quanwenLiveData.postValue(null)
    }
}
