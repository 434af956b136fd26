package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.bean.PartnerCategoryBean
import livedata.ListLiveData
import kotlinx.coroutines.launch

open class HomeworkViewModel : BaseViewModel() {
    /**
     * The category list is created only on first read of categoryList, using the shared
     * function object below.
     */
    private val categoryLazy =
        lazy(HomeworkCategoryFactory)
    val categoryList get() = categoryLazy.value

    fun requestCategoryList() {
        // A null result leaves the existing category list unchanged.
        viewModelScope.launch {
            // Errors are not shown for this request
            ApiRequests.getXgkCategories().tryAwaitExt(showErrorToast = false)?.let { categoryList.postValue(it) }
        }
    }


    companion object {
        private object HomeworkCategoryFactory : () -> ListLiveData<List<PartnerCategoryBean>> {
            override fun invoke() = ListLiveData<List<PartnerCategoryBean>>()
        }
    }
}
