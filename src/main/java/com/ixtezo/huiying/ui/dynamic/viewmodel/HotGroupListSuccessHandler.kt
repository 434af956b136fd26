package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.PagerBean
import nj.c_2

class HotGroupListSuccessHandler(private val model: DynamicViewModel) : (c_2) -> Unit {
    override fun invoke(it: c_2) {
        // Passes a new PagerBean, not null, and checks no page number.
        this.model.hotGroupLiveData.j(PagerBean())
    }
}
