package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitOrNull
import com.ixtezo.huiying.http.awaitResult
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import livedata.ListLiveData

class DynamicViewModel : BaseViewModel() {

    // -------------------- 分页 seq guard --------------------
    //
    // 每次请求递增序号，响应回来时序号已变则丢弃，避免过期响应覆盖新数据。

    private var waterfallSeq = 0
    private var discoverSeq = 0
    private var citySeq = 0
    private var friendSeq = 0
    private var appreciateSeq = 0

    // -------------------- LiveData --------------------

    val dynamicLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val waterfallFeedLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val discoverLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val cityFeedLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val friendFeedLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val appreciateFeedLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val homeworkLiveData by lazy { ListLiveData.PagerStateBuilder<List<Any>>().setFlag(true).build() }
    val homeworkTieLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val browseHistoryLiveData by lazy { ListLiveData.PagerStateBuilder<List<DynamicListBean>>().setFlag(true).build() }
    val feedLiveData by lazy { ListLiveData<Boolean>() }
    val topLiveData by lazy { ListLiveData<List<DynamicListBean>>() }
    val itemChangedLiveData by lazy { ListLiveData<Int>() }
    val quanwenLiveData by lazy { ListLiveData<List<DynamicListBean>>() }
    val deleteDynamicLiveData by lazy { ListLiveData<Int>() }
    val starLiveData by lazy { ListLiveData<List<DynamicListBean>>() }
    val hotGroupLiveData by lazy { ListLiveData<PagerBean<*>>() }
    val topicLiveData by lazy { ListLiveData<List<DynamicListBean>>() }
    val hotListLiveData by lazy { ListLiveData.PagerStateBuilder<List<Any>>().setFlag(true).build() }
    val feedAdsLiveData by lazy { ListLiveData<List<Any>>() }
    val waterfallAdsLiveData by lazy { ListLiveData<List<Any>>() }

    // -------------------- 动态列表 --------------------

    fun requestDynamicList(
        keyword: String?,
        solrStatus: Int,
        newType: Int,
        type: Int,
        subType: Int,
        state: Int,
        fujin: Int,
        imatb: Int,
        gufollow: Int,
        worksStatus: Int,
        isQuanwen: Int,
    ) {
        viewModelScope.launch {
            val result = ApiRequests.getDynamicList(
                keyword, solrStatus, newType, type, subType, state, fujin, imatb, gufollow,
                worksStatus, isQuanwen,
            ).awaitOrNull()
            if (result != null) {
                // This feed has no sequence check, so overlapping calls publish in the order their
                // responses arrive.
                dynamicLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestHomeworkTieList(type: Int, page: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getHomeworkTieList(type, page).awaitOrNull()
            if (result != null) {
                homeworkTieLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestQuanwenTieList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getQuanwenTieList(page, pageSize).awaitOrNull()
            if (result != null) {
                quanwenLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestFirstQuanwenTieList(pageSize: Int) {
        // This always starts from page 1.
        requestQuanwenTieList(1, pageSize)
    }

    fun requestDiscoverFeed(solrStatus: Int, page: Int) {
        // The number is taken before launching. A later call for this feed bumps discoverSeq, and
        // this response is then discarded even if it arrives last. For example, if page 2 and then
        // page 1 are requested, only page 1 is published.
        val seq = ++discoverSeq
        viewModelScope.launch {
            val result = ApiRequests.getDiscoverFeed(solrStatus, page).awaitOrNull()
            if (result != null && seq == discoverSeq) {
                discoverLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestBrowseHistory(page: Int, pageSize: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getBrowseHistory(page, pageSize).awaitOrNull()
            if (result != null) {
                browseHistoryLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestDeleteBrowseHistory() {
        viewModelScope.launch {
            val result = ApiRequests.clearViewHistory().awaitOrNull()
            if (result != null) {
                // This publishes true only on a non-null response. A failed clear publishes
                // nothing.
                feedLiveData.j(true)
            }
        }
    }

    fun requestStarHome(type: Int, page: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getStarHome(type, page).awaitOrNull()
            if (result != null) {
                starLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestTopDynamic(page: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getTopList(page).awaitOrNull()
            if (result != null) {
                topLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestCityFeed(page: Int, pageSize: Int) {
        // This uses the same latest-call-wins guard as the discover feed. A null result publishes
        // nothing, so the observer gets no update on failure.
        val seq = ++citySeq
        viewModelScope.launch {
            val result = ApiRequests.getCityFeed(page, pageSize).awaitOrNull()
            if (result != null && seq == citySeq) {
                cityFeedLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestFriendFeed(page: Int, pageSize: Int) {
        // This uses the same latest-call-wins guard as the discover feed. A null result publishes
        // nothing.
        val seq = ++friendSeq
        viewModelScope.launch {
            val result = ApiRequests.getFriendFeed(page, pageSize).awaitOrNull()
            if (result != null && seq == friendSeq) {
                friendFeedLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestAppreciateFeed(page: Int, pageSize: Int) {
        // This uses the same latest-call-wins guard as the discover feed. A null result publishes
        // nothing.
        val seq = ++appreciateSeq
        viewModelScope.launch {
            val result = ApiRequests.getAppreciateFeed(page, pageSize).awaitOrNull()
            if (result != null && seq == appreciateSeq) {
                appreciateFeedLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestDeleteDynamic(pos: Int) {
        viewModelScope.launch {
            val result = ApiRequests.deleteWork(pos).awaitOrNull()
            if (result != null) {
                // The argument is published unchanged once deleteWork returns non-null.
                deleteDynamicLiveData.j(pos)
            }
        }
    }

    // -------------------- 点赞 / 申请好友 --------------------

    fun requestDynamicLike(groupUserId: Int, articleId: String?, position: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getDoZan(groupUserId, articleId).awaitOrNull()
            if (result != null) {
                // itemChangedLiveData is shared with requestApplyFriend and carries only the row
                // position to refresh.
                itemChangedLiveData.j(position)
            }
        }
    }

    fun requestApplyFriend(targetId: Int, pos: Int) {
        viewModelScope.launch {
            // The target id is sent as its decimal string.
            val result = ApiRequests.requestAddFriend(targetId.toString()).awaitOrNull()
            if (result != null) {
                itemChangedLiveData.j(pos)
            }
        }
    }

    // -------------------- 广告 --------------------

    fun requestFeedAds() {
        viewModelScope.launch {
            val list: List<Any>? = ApiRequests.getAdsList(5).awaitResult({ }, { }, false)
            // A null result still publishes an empty list, so the observer always gets a value for
            // each call. Both callbacks passed here do nothing.
            feedAdsLiveData.j(list ?: emptyList())
        }
    }

    fun requestWaterfallAds() {
        viewModelScope.launch {
            val list: List<Any>? = ApiRequests.getAdsList(4).awaitResult({ }, { }, false)
            waterfallAdsLiveData.j(list ?: emptyList())
        }
    }

    fun requestWaterfallFeed(page: Int, pageSize: Int, excludeIds: String) {
        // This uses the same latest-call-wins guard as the discover feed. The excludeIds string is
        // passed through as given.
        val seq = ++waterfallSeq
        viewModelScope.launch {
            val result = ApiRequests.getTwoColumnsList(page, pageSize, excludeIds).awaitOrNull()
            if (result != null && seq == waterfallSeq) {
                waterfallFeedLiveData.j(parseDynamicList(result))
            }
        }
    }

    fun requestLogAdsClick(adsId: Int) {
        // Non-positive ids never reach the network. The response is ignored either way.
        if (adsId <= 0) {
            return
        }
        viewModelScope.launch {
            ApiRequests.setDoAdsClick(adsId).awaitOrNull()
        }
    }

    fun requestLogAdsShow(adsId: Int) {
        if (adsId <= 0) {
            return
        }
        viewModelScope.launch {
            ApiRequests.setDoAdsShow(adsId).awaitOrNull()
        }
    }

    // -------------------- 作品 / 群组 / 主题 --------------------

    fun requestWorkView(workId: Int) {
        // Non-positive ids are skipped. The response is ignored.
        if (workId <= 0) {
            return
        }
        viewModelScope.launch {
            ApiRequests.getDoWorkView(workId).awaitOrNull()
        }
    }

    fun requestRecordBrowse(forumId: Int, source: String) {
        if (forumId <= 0) {
            return
        }
        viewModelScope.launch {
            ApiRequests.recordBrowse(forumId, source).awaitOrNull()
        }
    }

    fun requestQuanziTieList(groupId: Int, subType: Int, page: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getForumHomeList(groupId, subType, page).awaitOrNull()
            if (result != null) {
                // topicLiveData is shared with requestHotTopicList, so observers cannot tell which
                // request produced a list. Overlapping calls overwrite each other.
                topicLiveData.j(parseDynamicList(result))
            }
        }
    }

    // -------------------- 发现页分组 / 其他 --------------------

    fun requestHotGroupList() {
        viewModelScope.launch {
            // Observers must accept null because both callbacks post null. A non-null bean is
            // posted only after the call returns.
            val bean: PagerBean<*>? = ApiRequests.getGroupList("", 1, 1, 0).awaitResult(
                { hotGroupLiveData.j(null) },
                { hotGroupLiveData.j(null) },
                false,
            )
            if (bean != null) {
                hotGroupLiveData.j(bean)
            }
        }
    }

    fun requestDiscoverHotList() {
        viewModelScope.launch {
            // Both callbacks post an empty list, and a non-null list is posted afterwards, so this
            // LiveData never receives null from here.
            val list: List<Any>? = ApiRequests.getHotList().awaitResult(
                { hotListLiveData.j(emptyList()) },
                { hotListLiveData.j(emptyList()) },
                false,
            )
            if (list != null) {
                hotListLiveData.j(list)
            }
        }
    }

    fun requestHomeworkCategory() {
        viewModelScope.launch {
            // Both callbacks post an empty list, and a non-null list is posted afterwards, so this
            // LiveData never receives null from here.
            val list: List<Any>? = ApiRequests.getXgkCategories().awaitResult(
                { homeworkLiveData.j(emptyList()) },
                { homeworkLiveData.j(emptyList()) },
                false,
            )
            if (list != null) {
                homeworkLiveData.j(list)
            }
        }
    }

    fun requestHotTopicList(page: Int, sign: String?) {
        viewModelScope.launch {
            val result = ApiRequests.getPcBxQ(page, sign).awaitOrNull()
            if (result != null) {
                topicLiveData.j(parseDynamicList(result))
            }
        }
    }

    // -------------------- 解析 --------------------

    // 接受数组本身，或带 "data" 字段的对象（可再嵌套一层 "data"）
    private fun parseDynamicList(obj: JsonElement): List<DynamicListBean> {
        // Any step that does not fit the expected shape yields null, and every null ends in an
        // empty list, so callers never receive null from here. At most two levels of "data" are
        // unwrapped.
        return (obj.takeIf { it.p() } ?: obj.takeIf { it.r() }?.l()?.v("data"))
            ?.let { if (it.r()) it.l().v("data") else it }
            ?.takeIf { it.p() }
            ?.let { data ->
                runCatching {
                    // A Gson failure on malformed items also falls back to an empty list instead
                    // of throwing out of the coroutine, so bad data looks the same as an empty
                    // page.
                    GsonUtils.fromJson(data.toString(), Array<DynamicListBean>::class.java).toList()
                }.getOrDefault(emptyList())
            }
            ?: emptyList()
    }

    companion object
}
