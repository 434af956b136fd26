package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

class QuanwenTieListSuccessHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (c_2) -> Unit {
    /**
     * Only page 1 passes null to homeLiveData; later pages leave it unchanged.
     */
    override fun invoke(it: c_2) {
        if (this.page == 1) {
            this.model.homeLiveData.j(null)
        }
    }
}
