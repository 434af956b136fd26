/*
 * Loads hot posts, topic lists, topic details and paged post lists, and sends likes and friend
 * requests. Each request method launches a coroutine in viewModelScope, awaits an ApiRequests call
 * through tryAwaitExt or tryAwaitExtNoIndex, and posts the outcome to its own lazily created
 * ListLiveData for observers. The fields are the only shared state and no call order is needed;
 * overlapping calls each post when their own request finishes.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.TopicBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import kotlinx.coroutines.launch
import livedata.ListLiveData

class DynamicSearchViewModel : BaseViewModel() {

    /**
     * 动态热门搜索
     */
    val hotDynamicLive: ListLiveData<List<PartnerCategoryBean>> by lazy { ListLiveData() }

    /**
     * 热门话题列表
     */
    val hotTopicLive: ListLiveData<List<PartnerCategoryBean>> by lazy { ListLiveData() }

    /**
     * 动态列表
     */
    val dynamicListLive: ListLiveData<PagerBean<DynamicListBean>?> by lazy {
        ListLiveData.PagerStateBuilder<PagerBean<DynamicListBean>?>()
                .allowNullValue(true)
                .build()
    }

    /**
     * 点赞动态
     */
    val dynamicLikeLive: ListLiveData<Int> by lazy { ListLiveData() }

    /**
     * 申请加好友
     */
    val applyFriendLive: ListLiveData<Int> by lazy { ListLiveData() }

    /**
     * 话题详情
     */
    val topicDetailLive: ListLiveData<TopicBean?> by lazy {
        ListLiveData.PagerStateBuilder<TopicBean?>()
                .allowNullValue(true)
                .build()
    }

    /**
     * 获取热门搜索帖子
     */
    fun requestHotDynamicList() {
        viewModelScope.launch {
            // Passes showErrorToast = false, and the ?.let skips update on a null result, so
            // hotDynamicLive keeps its previous value.
            ApiRequests.getHotListWithPost().tryAwaitExt(showErrorToast = false)
                    ?.let { hotDynamicLive.update(it) }
        }
    }


    /**
     * 获取热门话题列表
     * @param hot 是否是热门话题
     * @param keyword 搜索关键字
     */
    fun requestHotTopicList(hot: Int, keyword: String?) {
        viewModelScope.launch {
            ApiRequests.getTopicList(hot, keyword).tryAwaitExt(showErrorToast = false)
                    ?.let { hotTopicLive.update(it) }
        }
    }

    /**
     * 获取话题详情
     * @param keyword 关键字
     */
    fun requestTopicDetail(keyword: String) {
        viewModelScope.launch {
            // Both lambdas post null to topicDetailLive, and topicDetailLive is built with
            // allowNullValue(true).
            ApiRequests.getTopicDetail(keyword).tryAwaitExt({
                topicDetailLive.update(null)
            }, {
                topicDetailLive.update(null)
            }, false)?.let {
                topicDetailLive.update(it)
            }
        }
    }

    /**
     * 获取动态列表
     */
    fun requestDynamicList(keyword: String?, tab: Int, join: Int, rec: Int, sort: Int, timeType: Int,
                           groupId: Int, homeworkId: Int, userId: Int, homeTab: Int, page: Int) {
        viewModelScope.launch {
            // Unlike the other methods, the result is posted without a null check, so a null page
            // reaches observers; dynamicListLive is built with allowNullValue(true).
            dynamicListLive.update(ApiRequests.getTieList(keyword, tab, join, rec, sort, timeType, groupId, homeworkId, userId, homeTab, page)
                    .tryAwaitExtNoIndex(page))
        }
    }

    /**
     * 动态点赞
     */
    fun requestDynamicLike(dynamicId: Int, commentId: String?, like: Int) {
        viewModelScope.launch {
            // Uses tryAwaitExt's default arguments, unlike the hot-list calls that pass
            // showErrorToast = false.
            ApiRequests.praiseTie(dynamicId.toString(), commentId).tryAwaitExt()
                    ?.let {
                        // Posts the toggled like state only after a non-null response: like = 1
                        // posts 0, and any other value, e.g. 0, posts 1.
                        dynamicLikeLive.update(if (like == 1) 0 else 1)
                    }
        }
    }

    /**
     * 申请加好友
     */
    fun requestApplyFriend(toUserId: Int, position: Int) {
        viewModelScope.launch {
            ApiRequests.applyFriend(toUserId).tryAwaitExt()
                    ?.let {
                        // Posts the caller's position rather than toUserId.
                        applyFriendLive.update(position)
                    }
        }
    }
}
