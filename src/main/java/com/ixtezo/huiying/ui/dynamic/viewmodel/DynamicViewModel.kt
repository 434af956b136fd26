/*
 * Holds the request entry points and observable state for the feeds, ads, groups and topics
 * screens. Most public request methods start a coroutine in viewModelScope. They then either await
 * an ApiRequests call or hand off to a helper that receives this view model, and publish the
 * outcome to one of the lazily built LiveData fields. Feeds that can be re-requested quickly carry
 * a per-feed sequence counter: the caller increments it before launching, and a response is meant
 * to be published only while the counter still matches, so the last call wins. parseDynamicList
 * turns the JSON shapes a feed can arrive in into a list of DynamicListBean.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitOrNull
import com.ixtezo.huiying.http.awaitResult
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import livedata.ListLiveData

/**
 * None of the request methods return a value, so their results are visible only through the
 * LiveData fields below.
 */
class DynamicViewModel : BaseViewModel() {

    // -------------------- 分页 seq guard --------------------
    //
    // 每次请求递增序号，响应回来时序号已变则丢弃，避免过期响应覆盖新数据。

    internal var waterfallSeq = 0
    /**
     * Unlike waterfallSeq, which is checked inside this class, these counters are private and
     * exposed through the getters below, so code that holds a seq value can compare it with the
     * current one before publishing.
     */
    private var discoverSeq = 0
    private var citySeq = 0
    private var friendSeq = 0
    private var appreciateSeq = 0

    // -------------------- LiveData --------------------

    val homeLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<DynamicListBean>?>().setFlag(true).build() }
    /**
     * Receives waterfall feed results, and only when the response's seq still equals waterfallSeq.
     */
    val dynamicLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>?>().setFlag(true).build() }
    val discoverLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>?>().setFlag(true).build() }
    val feedAdsLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<DynamicListBean>?>().setFlag(true).build() }
    val workLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<DynamicListBean>?>().setFlag(true).build() }
    val browseLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<DynamicListBean>?>().setFlag(true).build() }
    val homeworkLiveData by lazy { ListLiveData.PagerStateBuilder<List<PartnerCategoryBean>?>().setFlag(true).build() }
    val browseHistoryLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<DynamicListBean>?>().setFlag(true).build() }
    val starLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>?>().setFlag(true).build() }
    /**
     * Set to true only after the browse history clear call returns a non-null result; a null
     * result posts nothing.
     */
    val feedLiveData by lazy { ListLiveData<Boolean>() }
    val applyLiveData by lazy { ListLiveData<String>() }
    val hotGroupsLiveData by lazy { ListLiveData<Int>() }
    val quanwenLiveData by lazy { ListLiveData.PagerStateBuilder<List<PartnerCategoryBean>?>().setFlag(true).build() }
    val recommendLiveData by lazy { ListLiveData<String>() }
    val tieLiveData by lazy { ListLiveData<DynamicListBean>() }
    val hotGroupLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<GroupBean>?>().setFlag(true).build() }
    val topicLiveData by lazy { ListLiveData<Int>() }
    val hotListLiveData by lazy { ListLiveData.PagerStateBuilder<List<Any>>().setFlag(true).build() }
    val feedListLiveData by lazy { ListLiveData<List<Any>>() }
    val waterfallAdsLiveData by lazy { ListLiveData<List<Any>>() }

    /**
     * Each getter returns the live counter value, so a caller holding an older seq sees a mismatch
     * once a newer request has been issued.
     */
    fun getDiscoverSeq() = discoverSeq
    fun getCitySeq() = citySeq
    fun getFriendSeq() = friendSeq
    fun getAppreciateSeq() = appreciateSeq

    // -------------------- 动态列表 --------------------

    fun requestDynamicList(
        id: String?,
        tag: Int,
        channel: Int,
        myself: Int,
        simple: Int,
        room: Int,
        music_lib: Int,
        type: Int,
        publisher_id: Int,
        visitor: Int,
        page: Int,
    ) {
        viewModelScope.launch {
            // This resolves to another requestDynamicList overload, selected by the extra view
            // model argument. this@DynamicViewModel is needed because inside launch, this refers
            // to the CoroutineScope.
            requestDynamicList(
                id, tag, channel, myself, simple, room, music_lib, type, publisher_id, visitor, page,
                this@DynamicViewModel,
            )
        }
    }

    /**
     * These launches have no seq guard, so overlapping calls can publish their results in any
     * order.
     */
    fun requestHomeworkTieList(type: Int, page: Int) {
        viewModelScope.launch {
            homeworkTieListRequest(type, page)
        }
    }

    fun requestQuanwenTieList(isFeatured: Int, page: Int) {
        viewModelScope.launch {
            quanwenTieListRequest(isFeatured, page)
        }
    }

    fun requestFirstQuanwenTieList(page: Int) {
        // The featured (is_featured = 1) list.
        requestQuanwenTieList(1, page)
    }

    fun requestDiscoverFeed(page: Int, pageSize: Int) {
        // The counter is bumped before the coroutine starts, so seq order follows call order even
        // when responses return out of order. Example: page 1 requested twice gives seqs 1 and 2;
        // if the first response arrives last, 1 no longer equals discoverSeq (2), which lets the
        // callee discard it.
        val seq = ++discoverSeq
        viewModelScope.launch {
            requestDiscoverFeed(page, pageSize, seq, this@DynamicViewModel)
        }
    }

    fun requestBrowseHistory(page: Int, pageSize: Int) {
        viewModelScope.launch {
            browseHistoryRequest(page, pageSize)
        }
    }

    fun requestDeleteBrowseHistory() {
        viewModelScope.launch {
            // The result is only checked for null; feedLiveData signals success rather than
            // carrying data.
            val result = ApiRequests.clearViewHistory().awaitOrNull()
            if (result != null) {
                feedLiveData.postValue(true)
            }
        }
    }

    fun loadNextDynamic(type: Int, dynamicId: Int) {
        viewModelScope.launch {
            // A null result leaves tieLiveData untouched, so observers keep the previous post.
            val result = ApiRequests.getStarHomeTies(type, dynamicId).awaitOrNull()
            if (result != null) {
                tieLiveData.postValue(result)
            }
        }
    }

    fun requestTopDynamic(dynamicId: Int) {
        viewModelScope.launch {
            // Only a non-null result reaches applyLiveData; on null nothing is posted, so no
            // failure signal is emitted here.
            val result = ApiRequests.topTie(dynamicId).awaitOrNull()
            if (result != null) {
                applyLiveData.postValue(result)
            }
        }
    }

    fun requestCityFeed(page: Int, pageSize: Int) {
        // This uses the same latest-call-wins guard as the discover feed. A failed first page
        // publishes null; a failed later page publishes nothing.
        val seq = ++citySeq
        viewModelScope.launch {
            requestCityFeed(page, pageSize, seq)
        }
    }

    fun requestFriendFeed(page: Int, pageSize: Int) {
        // This uses the same latest-call-wins guard as the discover feed. A failed first page
        // publishes null; a failed later page publishes nothing.
        val seq = ++friendSeq
        viewModelScope.launch {
            requestFriendFeed(page, pageSize, seq, this@DynamicViewModel)
        }
    }

    fun requestAppreciateFeed(page: Int, pageSize: Int) {
        // This uses the same latest-call-wins guard as the discover feed. A failed first page
        // publishes null; a failed later page publishes nothing.
        val seq = ++appreciateSeq
        viewModelScope.launch {
            requestAppreciateFeed(page, pageSize, seq)
        }
    }

    fun requestDeleteDynamic(dynamicId: Int) {
        viewModelScope.launch {
            requestDeleteDynamic(dynamicId, this@DynamicViewModel)
        }
    }

    // -------------------- 点赞 / 申请好友 --------------------

    fun requestDynamicLike(dynamicId: Int, commentId: String?, like: Int) {
        viewModelScope.launch {
            requestDynamicLike(dynamicId, commentId, this@DynamicViewModel, like)
        }
    }

    fun requestApplyFriend(targetId: Int, pos: Int) {
        viewModelScope.launch {
            applyFriendRequest(targetId, pos)
        }
    }

    // -------------------- 广告 --------------------

    fun requestFeedAds() {
        viewModelScope.launch {
            // Both callbacks are empty, and a null result is turned into an empty list, so
            // feedListLiveData gets a post after each completed call.
            val list: List<Any>? = ApiRequests.getAdsList(5).awaitResult({ }, { }, false)
            feedListLiveData.postValue(list ?: emptyList())
        }
    }

    fun requestWaterfallAds() {
        viewModelScope.launch {
            // Same handling as the feed ads, with argument 4 and waterfallAdsLiveData as the
            // target.
            val list: List<Any>? = ApiRequests.getAdsList(4).awaitResult({ }, { }, false)
            waterfallAdsLiveData.postValue(list ?: emptyList())
        }
    }

    fun requestWaterfallFeed(page: Int, pageSize: Int, excludeIds: String) {
        // The seq is captured in the closure, and the check below compares it with the field after
        // the await. A response from an older call is therefore discarded even when it succeeds.
        val seq = ++waterfallSeq
        viewModelScope.launch {
            val result = ApiRequests.getWaterfallFeed(page, pageSize, excludeIds).awaitOrNull()
            // Example: calls A (seq 3) and B (seq 4) overlap; if A returns after B, 3 != 4 and A's
            // list is dropped. A null result from B also posts nothing, leaving the previous list
            // in place.
            if (result != null && seq == waterfallSeq) {
                dynamicLiveData.postValue(result)
            }
        }
    }

    fun requestLogAdsClick(adsId: Int) {
        // Non-positive ids are rejected before any coroutine starts, so no request is sent without
        // a positive id.
        if (adsId <= 0) {
            return
        }
        viewModelScope.launch {
            logAdsClickRequest(adsId)
        }
    }

    fun requestLogAdsShow(adsId: Int) {
        if (adsId <= 0) {
            return
        }
        viewModelScope.launch {
            logAdsShowRequest(adsId)
        }
    }

    // -------------------- 作品 / 群组 / 主题 --------------------

    fun requestWorkView(workId: Int) {
        // The result is awaited but ignored, and ids of zero or less are skipped without a
        // request.
        if (workId <= 0) {
            return
        }
        viewModelScope.launch {
            ApiRequests.viewWork(workId).awaitOrNull()
        }
    }

    fun requestRecordBrowse(forumId: Int, source: String) {
        // Nothing is published either way; only the positive-id check decides whether the call is
        // made.
        if (forumId <= 0) {
            return
        }
        viewModelScope.launch {
            ApiRequests.recordBrowse(forumId, source).awaitOrNull()
        }
    }

    fun requestQuanziTieList(groupId: Int, subType: Int, page: Int) {
        viewModelScope.launch {
            // The page size is fixed at 20; a non-null page goes to homeLiveData, and a null
            // result posts nothing.
            val result = ApiRequests.getGroupTieList(groupId, subType, page, 20).awaitOrNull()
            if (result != null) {
                homeLiveData.postValue(result)
            }
        }
    }

    // -------------------- 发现页分组 / 其他 --------------------

    fun requestHotGroupList() {
        viewModelScope.launch {
            // Both failure callbacks post null, and a non-null bean is posted afterwards, so
            // observers see null for failure and the bean for success.
            val bean: PagerBean<GroupBean>? = ApiRequests.getGroupList("", 1, 1, 0).awaitResult(
                { hotGroupLiveData.postValue(null) },
                { hotGroupLiveData.postValue(null) },
                false,
            )
            if (bean != null) {
                hotGroupLiveData.postValue(bean)
            }
        }
    }

    fun requestDiscoverHotList() {
        viewModelScope.launch {
            // Here the failure callbacks post an empty list instead of null, so observers cannot
            // tell an error apart from an empty hot list.
            val list: List<Any>? = ApiRequests.getHotList().awaitResult(
                { hotListLiveData.postValue(emptyList()) },
                { hotListLiveData.postValue(emptyList()) },
                false,
            )
            if (list != null) {
                hotListLiveData.postValue(list)
            }
        }
    }

    fun requestHomeworkCategory() {
        viewModelScope.launch {
            // Same pattern as the hot list: failure posts an empty category list, and success
            // posts the list itself.
            val list: List<PartnerCategoryBean>? = ApiRequests.getXgkCategories().awaitResult(
                { homeworkLiveData.postValue(emptyList()) },
                { homeworkLiveData.postValue(emptyList()) },
                false,
            )
            if (list != null) {
                homeworkLiveData.postValue(list)
            }
        }
    }

    fun requestHotTopicList(hot: Int, keyword: String?) {
        viewModelScope.launch {
            hotTopicListRequest(hot, keyword)
        }
    }

    // -------------------- 解析 --------------------

    // 接受数组本身，或带 "data" 字段的对象（可再嵌套一层 "data"）
    internal fun parseDynamicList(obj: JsonElement): List<DynamicListBean> {
        // At most two data levels are unwrapped. An array is used as is, and an object yields its
        // data member; if that member is itself an object, its own data member is taken. Anything
        // that is not an array at the end gives an empty list. Example: {"data":{"data":[x]}}
        // gives [x], while {"data":5}, JSON null or an object without data gives empty.
        return (obj.takeIf { it.isJsonArray } ?: obj.takeIf { it.isJsonObject }?.asJsonObject?.get("data"))
            ?.let { if (it.isJsonObject) it.asJsonObject.get("data") else it }
            ?.takeIf { it.isJsonArray }
            ?.let { data ->
                runCatching {
                    // Gson parses the re-serialized array, and any exception from mapping is
                    // caught by runCatching and becomes an empty list, so callers never see a
                    // parse error.
                    GsonUtils.fromJson(data.toString(), Array<DynamicListBean>::class.java).toList()
                }.getOrDefault(emptyList())
            }
            ?: emptyList()
    }

    companion object
}
