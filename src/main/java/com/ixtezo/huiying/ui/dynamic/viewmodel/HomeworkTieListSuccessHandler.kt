package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

class HomeworkTieListSuccessHandler(
    private val page: Int,
    private val model: DynamicViewModel
) : (c_2) -> Unit {
    /**
     * Only page 1 passes null to browseHistoryLiveData; later pages send nothing.
     */
    override fun invoke(it: c_2) {
        if (this.page == 1) {
            this.model.browseHistoryLiveData.j(null)
        }
    }
}
