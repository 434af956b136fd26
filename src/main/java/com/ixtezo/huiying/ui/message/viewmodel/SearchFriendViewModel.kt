/*
 * Backs a friend-search screen: each request launches a coroutine in viewModelScope, awaits an
 * ApiRequests call through tryAwaitExt, and posts to a ListLiveData only when the awaited result
 * is non-null, so a null result emits nothing.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class SearchFriendViewModel : BaseViewModel() {

    @get:JvmName("searchResultValue")
    private val searchResult by lazy { ListLiveData<List<UserInfoBean>>() }
    @get:JvmName("applyResultValue")
    private val applyResult by lazy { ListLiveData<Int>() }

    fun getApplyResult(): ListLiveData<Int> = applyResult
    fun getSearchResult(): ListLiveData<List<UserInfoBean>> = searchResult

    /**
     * The posted value is the caller's list position, not server data, so the observer can update
     * the row the request came from.
     */
    fun requestApplyFriend(toUserId: Int, position: Int) {
        viewModelScope.launch {
            val result = ApiRequests.applyFriend(toUserId).tryAwaitExt()
            if (result != null) applyResult.post(position)
        }
    }

    fun requestFriendSearch(keyword: String?) {
        viewModelScope.launch {
            val result = ApiRequests.searchFriends(keyword).tryAwaitExt()
            if (result != null) searchResult.post(result)
        }
    }
}
