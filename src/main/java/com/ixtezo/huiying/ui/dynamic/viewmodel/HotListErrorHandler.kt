/*
 * On any Throwable, posts null to hotListLiveData so its observers receive null.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class HotListErrorHandler(
    private val model: DynamicViewModel
) : (Throwable) -> Unit {
    
    override fun invoke(it: Throwable) {
        model.hotListLiveData.postValue(null)
    }
}
