package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

class QuanziTieListSuccessHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (c_2) -> Unit {
    /**
     * Writes homeLiveData, the same target as the Quanwen handlers, on page 1 only.
     */
    override fun invoke(it: c_2) {
        if (this.page == 1) {
            this.model.homeLiveData.j(null)
        }
    }
}
