/*
 * Loads categories and paged tie lists and sends praise requests, publishing each outcome through
 * lazily created ListLiveData states that the UI observes. Every request runs in viewModelScope,
 * so it is cancelled when the view model is cleared. The category and list states accept null,
 * which lets a failed load reach observers as an empty result rather than as silence.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import com.ixtezo.huiying.http.tryAwaitList
import kotlinx.coroutines.launch
import livedata.ListLiveData

class ResponseVAnswerViewModel : BaseViewModel() {

    val categoryState by lazy { ListLiveData.PagerStateBuilder<List<*>?>().setAllowNullValue(true).create() }

    val tieListState by lazy { ListLiveData.PagerStateBuilder<VqaTieListResult?>().setAllowNullValue(true).create() }

    val likeState by lazy { ListLiveData<Int>() }

    fun requestCategory() = viewModelScope.launch {
        // The error and finally callbacks both post null; a non-null list is then posted as the
        // category data.
        ApiRequests.getVqaCategories().tryAwaitList(
            finally = { categoryState.setValue(null) },
            error = { categoryState.setValue(null) },
            false
        )?.run {
            categoryState.setValue(this)
        }
    }

    fun requestLike(dynamicId: Int, like: Int) = viewModelScope.launch {
        // Only the id is sent. On a non-null response the flipped state is posted: like 1 becomes
        // 0, any other value becomes 1.
        ApiRequests.praiseTie(dynamicId.toString(), null).tryAwaitExt()?.run {
            likeState.setValue(if (like == 1) 0 else 1)
        }
    }

    fun requestTieList(categoryId: Int, page: Int) = viewModelScope.launch {
        // Only the first page reports an empty result when the request fails
        ApiRequests.getVqaTieList(categoryId, page, 20).tryAwaitExtNoIndex(
            page,
            { if (page == 1) tieListState.setValue(VqaTieListResult(categoryId, page, null)) },
            { if (page == 1) tieListState.setValue(VqaTieListResult(categoryId, page, null)) }
        )?.run {
            // The result carries categoryId and page, so observers can match each pager to the
            // request that produced it.
            tieListState.setValue(VqaTieListResult(categoryId, page, this))
        }
    }

    /**
     * A null pager marks a failed first-page load.
     */
    data class VqaTieListResult constructor(
        val categoryId: Int,
        val page: Int,
        val pager: PagerBean<*>?
    )
}
