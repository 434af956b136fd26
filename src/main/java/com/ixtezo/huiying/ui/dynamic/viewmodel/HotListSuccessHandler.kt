package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

class HotListSuccessHandler(
    private val model: DynamicViewModel
) : (c_2) -> Unit {
    
    /**
     * The c_2 argument is ignored; success sends null, just like the error handler.
     */
    override fun invoke(it: c_2) {
        model.hotListLiveData.j(null)
    }
}
