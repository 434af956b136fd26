package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

class HotTopicListSuccessHandler(private val model: DynamicViewModel) : (c_2) -> Unit {
    override fun invoke(it: c_2) {
        // Has no page check, so every call passes null to quanwenLiveData.
        this.model.quanwenLiveData.j(null)
    }
}
