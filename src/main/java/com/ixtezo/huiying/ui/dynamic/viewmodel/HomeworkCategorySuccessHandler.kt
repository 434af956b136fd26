package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

class HomeworkCategorySuccessHandler(
    private val model: DynamicViewModel
) : (c_2) -> Unit {
    
    /**
     * The c_2 argument is ignored; success sends null, same as the error handler.
     */
    override fun invoke(it: c_2) {
        model.homeworkLiveData.j(null)
    }
}
