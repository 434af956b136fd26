/*
 * On any Throwable, posts null to homeworkLiveData so its observers receive null.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

class HomeworkCategoryErrorHandler(
    private val model: DynamicViewModel
) : (Throwable) -> Unit {
    
    override fun invoke(it: Throwable) {
        model.homeworkLiveData.postValue(null)
    }
}
