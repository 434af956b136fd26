package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.livedata.ListLiveData
import kotlinx.coroutines.launch

class HomeworkViewModel : BaseViewModel() {
    /**
     * The category list is created only on first read of categoryFactory, using the shared
     * function object below.
     */
    private val categoryLazy =
        lazy(HomeworkCategoryFactory)
    val categoryFactory get() = categoryLazy.value

    fun requestHomeworkCategory() {
        // A null result leaves the existing category list unchanged.
        viewModelScope.launch {
            // Errors are not shown for this request
            ApiRequests.getXgkCategories().tryAwaitExt(isShowError = false)?.let { categoryFactory.setList(it) }
        }
    }


    companion object {
        private object HomeworkCategoryFactory : () -> ListLiveData<XgkCategoryBean> {
            override fun invoke() = ListLiveData<XgkCategoryBean>()
        }
    }
}
