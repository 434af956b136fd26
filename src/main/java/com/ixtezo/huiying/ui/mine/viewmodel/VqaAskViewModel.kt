/*
 * Loads hot topics, topic search results and VQA categories through ApiRequests, each in a
 * viewModelScope coroutine wrapped by tryAwaitExt, and publishes any non-null result to its own
 * ListLiveData. The topic calls pass empty lambdas, so their LiveData keep the previous value when
 * no result comes back.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.PartnerCategoryBean
import kotlinx.coroutines.launch
import livedata.ListLiveData

class VqaAskViewModel : BaseViewModel() {
    val hotTopics by lazy { ListLiveData<List<PartnerCategoryBean>>() }
    val searchResults by lazy { ListLiveData<List<PartnerCategoryBean>>() }
    // Cleared with null when the category request fails, so null values must be allowed
    val categories by lazy { ListLiveData.PagerStateBuilder<List<PartnerCategoryBean>?>().allowNullValue(true).build() }
    fun clearTopicSearch() {
        viewModelScope.launch {
            // Page 1 with a null second argument; the trailing false sits where fetchVqaCategories
            // passes showLoading.
            tryAwaitExt(ApiRequests.getTopicList(1, null), {

            }, {

            }, false)?.also {
                hotTopics.setValue(it)
            }
        }
    }

    /**
     * Unlike the other loaders, this returns the launched Job, so a caller can cancel an earlier
     * search.
     */
    fun searchTopics(keyword: String?) = viewModelScope.launch {
        tryAwaitExt(ApiRequests.searchTopics(keyword), {

        }, {

        }, false)?.also {
            searchResults.setValue(it)
        }
    }

    fun fetchVqaCategories(showLoading: Boolean = false) {
        viewModelScope.launch {
            // Both lambdas set null, so categories is emptied rather than left stale.
            tryAwaitExt(ApiRequests.getVqaCategories(), {
                categories.setValue(null)
            }, {
                categories.setValue(null)
            }, showLoading)?.also {
                categories.setValue(it)
            }
        }
    }
}
