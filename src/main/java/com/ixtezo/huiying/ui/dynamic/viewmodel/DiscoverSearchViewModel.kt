/*
 * Drives the discover and search screens: each public request method launches a coroutine in
 * viewModelScope, calls ApiRequests or a shared appreciate helper, and publishes the outcome to
 * its own LiveData field instead of returning it. Fields are lazy, so each state object exists
 * only once it is first observed or posted to. The methods share no state and need no call order,
 * so repeated calls post in completion order. Most failures post nothing, while topic detail,
 * content search and empty user searches still post a result so observers can clear or end paging.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.TopicBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.addAppreciateResolved
import com.ixtezo.huiying.http.cancelAppreciateResolved
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtCatching
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import com.ixtezo.huiying.utils.UserVerifyStore
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import livedata.ListLiveData

class DiscoverSearchViewModel : BaseViewModel() {

    val hotDynamicState by lazy { ListLiveData<Any>() }
    val hotTopicState by lazy { ListLiveData<Any>() }
    /**
     * Nulls are allowed so a non-topic keyword or a failed lookup can clear a previously shown
     * topic.
     */
    val topicDetailState by lazy {
        ListLiveData.PagerStateBuilder<TopicBean?>().setAllowNullValue(true).create()
    }
    val contentSearchState by lazy {
        ListLiveData.PagerStateBuilder<ContentSearchResult>().setAllowNullValue(true).create()
    }
    val userSearchState by lazy {
        ListLiveData.PagerStateBuilder<List<UserInfoBean>?>().setAllowNullValue(true).create()
    }
    val appreciateState by lazy { ListLiveData.PagerStateBuilder<AppreciateActionResult>().create() }
    val likeState by lazy { ListLiveData<Int>() }

    fun requestHotDynamicList() {
        viewModelScope.launch {
            val response = ApiRequests.getHotListWithPost()
            val result = response.tryAwaitExt(showToast = false)
            result?.let {
                hotDynamicState.postValue(it)
            }
        }
    }

    fun requestHotTopicList(hot: Int, keyword: String?) {
        viewModelScope.launch {
            val response = ApiRequests.getTopicList(hot, keyword)
            val result = response.tryAwaitExt(showToast = false)
            result?.let {
                hotTopicState.postValue(it)
            }
        }
    }

    fun requestTopicDetail(keyword: String) {
        viewModelScope.launch {
            val trimmed = keyword.trim()
            // For "  # travel " trimmed is "# travel" and normalizedKeyword is "travel"; a bare
            // "#" normalizes to "" and posts null.
            val normalizedKeyword = trimmed.removePrefix("#").trim()
            // Only a "#"-prefixed keyword with a non-blank name refers to a topic
            if (!trimmed.startsWith("#") || normalizedKeyword.isEmpty()) {
                topicDetailState.postValue(null)
                return@launch
            }

            // The request carries the trimmed keyword with its "#" still attached, not the
            // normalized name.
            val response = ApiRequests.getTopicDetail(trimmed)
            // Both error callbacks post null, so an HTTP or other failure clears the topic instead
            // of leaving the old one visible.
            val result = response.tryAwaitExtCatching(
                onHttpException = {
                    topicDetailState.postValue(null)
                },
                onException = {
                    topicDetailState.postValue(null)
                },
                showToast = false
            )
            result?.let {
                topicDetailState.postValue(it)
            }
        }
    }

    fun requestContentSearch(
        keyword: String,
        sort: Int,
        mediaType: Int,
        timeType: Int,
        page: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            val response = ApiRequests.searchTies(keyword, sort, mediaType, timeType, page, pageSize)
            val result = response.tryAwaitExtNoIndex(page)
            // This posts even when the result is null, giving data null and lastPage 0, and page
            // echoes the requested page so observers can tell a first load from an append.
            contentSearchState.postValue(
                ContentSearchResult(
                    page = page,
                    data = result?.data,
                    lastPage = result?.last_page ?: 0
                )
            )
        }
    }

    fun requestUserSearch(keyword: String) {
        viewModelScope.launch {
            val response = ApiRequests.searchUsers(keyword)
            val result = response.tryAwaitExt(showToast = false)
            // A null or empty list is posted unchanged, so observers still receive an outcome for
            // searches with no users.
            if (result.isNullOrEmpty()) {
                userSearchState.postValue(result)
                return@launch
            }
            // Each user is enriched concurrently, and awaitAll returns results in the same order
            // as the search list.
            val enrichedResult = result.map { user ->
                async { enrichUserSearchState(user) }
            }.awaitAll()
            userSearchState.postValue(enrichedResult)
        }
    }

    fun requestAddAppreciate(toUserId: Int, position: Int, theyAppreciateMe: Boolean) {
        viewModelScope.launch {
            // The returned relation is paired with the row position so the list can update that
            // single item.
            val result = addAppreciateResolved(toUserId, 3, 0, theyAppreciateMe)
            result?.let { appreciateState.postValue(AppreciateActionResult(position, it)) }
        }
    }

    fun requestCancelAppreciate(toUserId: Int, position: Int) {
        viewModelScope.launch {
            val result = cancelAppreciateResolved(toUserId)
            // A successful cancel always reports relation 0 for the row, whatever value the helper
            // returned.
            result?.let { appreciateState.postValue(AppreciateActionResult(position, 0)) }
        }
    }

    fun requestDynamicLike(dynamicId: Int, commentId: String?, like: Int) {
        viewModelScope.launch {
            val response = ApiRequests.praiseTie(dynamicId.toString(), commentId)
            val result = response.tryAwaitExt()
            result?.let {
                // The new state is derived locally from the passed flag, not from the response:
                // like 1 posts 0 and any other value posts 1, and nothing is posted if the
                // response is null.
                val resultIsPraise = if (like == 1) {
                    0
                } else {
                    1
                }
                likeState.postValue(resultIsPraise)
            }
        }
    }

    // Prefers userId over id; users without a valid id are returned untouched
    private suspend fun enrichUserSearchState(user: UserInfoBean): UserInfoBean {
        // For userId -1 and id 12 the resolved id is 12.
        val userId = user.userId.takeIf { it > 0 } ?: user.id
        if (userId <= 0) return user
        // This mutates the bean in place. friend copies the raw relation, and only relation 2
        // marks them as appreciating this user.
        user.friend = user.relation
        user.theyAppreciateMe = user.relation == 2
        // The fetch uses the resolved id, after the relation fields are already set on the bean.
        UserVerifyStore.fetch(userId)
        return user
    }

    /**
     * Pairs one page of untyped search data with its requested page and the server's last page, so
     * observers can decide whether more pages remain.
     */
    data class ContentSearchResult(
        val page: Int,
        val data: List<*>?,
        val lastPage: Int
    )

    /**
     * Pairs the adapter position that triggered an appreciate action with the relation value to
     * show there.
     */
    data class AppreciateActionResult(
        val position: Int,
        val relation: Int
    )
}
