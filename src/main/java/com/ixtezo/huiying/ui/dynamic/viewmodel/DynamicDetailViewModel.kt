/*
 * Backs a dynamic detail screen: each public request method launches a coroutine in viewModelScope
 * and hands its arguments to a suspend request function, and results reach the UI through the
 * LiveData fields below. Coroutines in viewModelScope are cancelled when the view model is
 * cleared, so a pending request then posts nothing. The only mutable state is the cached current
 * user profile, which danmaku filling reads and fills on demand.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CommentBean
import com.ixtezo.huiying.bean.DanmakuBean
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch
import livedata.ListLiveData

class DynamicDetailViewModel : BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access, so the observer and the code that posts to
     * it always share one instance per field.
     */
    val detailLiveData by lazy { ListLiveData<DynamicListBean>() }
    val danmakuListLiveData by lazy { ListLiveData<DanmakuListResult>() }
    val commentLiveData by lazy { ListLiveData<CommentBean>() }
    val praiseLiveData by lazy { ListLiveData<Int>() }
    val checkLiveData by lazy { ListLiveData<AppreciateActionResult>() }
    val moreLiveData by lazy { ListLiveData<String>() }
    val topLiveData by lazy { ListLiveData<Int>() }
    /**
     * Built through PagerStateBuilder with paging turned on; its value is a nullable page of
     * comments rather than a plain list.
     */
    val dynamicListLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<CommentBean>?>().setPaging(true).build() }
    val collectLiveData by lazy { ListLiveData<String>() }
    val deleteLiveData by lazy { ListLiveData<Pair<String, UserInfoBean?>>() }
    val sendLiveData by lazy { ListLiveData<SendDanmakuResult>() }
    val replyLiveData by lazy { ListLiveData<String>() }
    val tieLiveData by lazy { ListLiveData<CheckAppreciateResult>() }
    val mentionLiveData by lazy { ListLiveData<ChangeTieStatusResult>() }
    val feedAdsLiveData by lazy { ListLiveData<List<Any>>() }
    val hotListLiveData by lazy { ListLiveData<List<Any>>() }
    val danmakuLiveData by lazy { ListLiveData<Int>() }
    /**
     * Null until fillCurrentUserProfileIfNeeded gets a profile back; nothing in this class clears
     * it, so the profile is loaded at most once per view model after a successful fetch.
     */
    private var currentUser: UserInfoBean? = null

    companion object

    data class DanmakuListResult(
        val tieId: Int,
        val list: List<DanmakuBean>
    )
    data class ChangeTieStatusResult(
        val dynamicId: Int,
        val onlyMe: Int,
        val message: String
    )
    data class SendDanmakuResult(
        val tieId: Int,
        val danmaku: DanmakuBean
    )

    /**
     * Position ties the result back to a list row; success defaults to true, so callers set it
     * only when reporting a failed action.
     */
    data class AppreciateActionResult(
        val position: Int,
        val userId: Int,
        val relation: Int,
        val mutual: Int,
        val cancelled: Boolean,
        val success: Boolean = true
    )

    data class CheckAppreciateResult(
        val userId: Int,
        val relation: Int,
        val theyAppreciateMe: Boolean,
        val success: Boolean
    )

    /**
     * Loading is shown by default; pass false for a silent refresh.
     */
    fun requestDynamicDetail(dynamicID: Int, isLoading: Boolean = true) {
        viewModelScope.launch {
            dynamicDetailRequest(dynamicID, isLoading)
        }
    }

    fun requestDiscoverHotList() {
        viewModelScope.launch {
            // Both callbacks are empty and the third argument is false; if the call yields null,
            // the let block is skipped and hotListLiveData keeps its old value.
            ApiRequests.getHotList().tryAwaitExt(
                { },
                { },
                false
            )?.let {
                hotListLiveData.postValue(it)
            }
        }
    }

    fun requestDynamicDelete(dynamicId: Int) {
        viewModelScope.launch {
            deleteDynamicRequest(dynamicId)
        }
    }

    fun requestFeedAds() {
        viewModelScope.launch {
            val ads = ApiRequests.getAdsList(5).tryAwaitExt(
                { },
                { },
                false
            )
            // Unlike the hot list, a null result becomes an empty list, so observers of
            // feedAdsLiveData get a value on every completed call.
            feedAdsLiveData.postValue(ads ?: emptyList())
        }
    }

    fun requestDynamicTop(dynamicId: Int) {
        viewModelScope.launch {
            dynamicTopRequest(dynamicId)
        }
    }

    fun requestDynamicLike(dynamicId: Int, action: String?, position: Int) {
        viewModelScope
            .launch {
                dynamicLikeRequest(dynamicId, action, position)
            }
    }

    fun requestCollectDynamic(dynamicId: Int) {
        viewModelScope.launch {
            collectDynamicRequest(dynamicId)
        }
    }

    fun requestCommentList(dynamicId: Int, page: Int, sort: Int) {
        viewModelScope.launch {
            commentListRequest(
                page = page,
                dynamicId = dynamicId,
                sort = sort
            )
        }
    }

    /**
     * With no time bounds and no loading indicator by default, a plain call asks for the list of
     * the given tie without a time window.
     */
    fun requestDanmakuList(
        tieId: Int,
        startTime: Double? = null,
        endTime: Double? = null,
        showLoading: Boolean = false
    ) {
        viewModelScope.launch {
            danmakuListRequest(tieId, startTime, endTime, showLoading)
        }
    }

    fun requestSendDanmaku(tieId: Int, content: String, time: Double) {
        viewModelScope.launch {
            sendDanmakuRequest(tieId, content, time)
        }
    }

    fun requestCheckAppreciate(otherUserId: Int) {
        // Ids of zero or below return at once, so no coroutine is launched for an unset user.
        if (otherUserId <= 0) return
        viewModelScope.launch {
            checkAppreciateRequest(otherUserId)
        }
    }

    fun requestToggleAppreciate(
        position: Int,
        userId: Int,
        sourceId: Int,
        relation: Int,
        theyAppreciateMe: Boolean
    ) {
        viewModelScope.launch {
            toggleAppreciateRequest(
                userId = userId,
                relation = relation,
                sourceId = sourceId,
                theyAppreciateMe = theyAppreciateMe,
                position = position
            )
        }
    }

    fun requestSendComment(
        dynamicId: Int,
        commentId: Int,
        content: String?,
        image: String?,
        toUserId: Int,
        user_txt: String?
    ) {
        viewModelScope.launch {
            addCommentRequest(
                dynamicId = dynamicId,
                commentId = commentId,
                content = content,
                image = image,
                toUserId = toUserId,
                user_txt = user_txt
            )
        }
    }

    fun requestDeleteComment(position: Int, dynamicId: Int, tieId: Int) {
        viewModelScope.launch {
            // The tie id is passed on as the comment id, and position lets observers drop the
            // matching row.
            deleteCommentRequest(dynamicId = dynamicId, commentId = tieId, position = position)
        }
    }

    fun requestChangeTieStatus(tieId: Int, contentOnlyMeStatus: Int) {
        viewModelScope.launch {
            changeTieStatusRequest(tieId, contentOnlyMeStatus)
        }
    }

    fun requestMentionUser(nickname: String) {
        viewModelScope.launch {
            mentionUserRequest(nickname)
        }
    }

    // Fills a missing nickname, avatar or user id from the current user's profile, loading it once if needed.
    internal suspend fun fillCurrentUserProfileIfNeeded(danmaku: DanmakuBean) {
        // Returns as soon as both nickname and avatar are set, so a danmaku with both present
        // keeps its user_id even when it is zero or negative.
        if (!danmaku.nickname.isNullOrBlank() && !danmaku.avatar.isNullOrBlank()) return

        // The cached profile wins; otherwise the profile is fetched and cached. If the fetch gives
        // null, the danmaku is left unchanged and nothing is cached, so the next call tries again.
        val user = currentUser ?: ApiRequests.getUserDetail()
            .tryAwaitExt<UserInfoBean>({ }, { }, false)
            ?.also { currentUser = it }
            ?: return

        if (danmaku.nickname.isNullOrBlank()) danmaku.nickname = user.nickname
        if (danmaku.avatar.isNullOrBlank()) danmaku.avatar = user.avatar
        // The first positive id wins. For example, with user.id 0 and user.userId 42 the danmaku
        // gets 42; with both at 0 it falls back to UserSession.currentUserId().
        if (danmaku.user_id <= 0) {
            danmaku.user_id = when {
                user.id > 0 -> user.id
                user.userId > 0 -> user.userId
                else -> UserSession.currentUserId()
            }
        }
    }

    /**
     * Goes through uploadFile with the local path, whereas requestSendComment takes an image
     * string that is already available.
     */
    fun requestAddComment(
        type: Int,
        dynamicId: Int,
        commentId: Int,
        content: String?,
        path: String,
        toUserId: Int,
        user_txt: String?
    ) {
        viewModelScope.launch {
            uploadFile(
                path = path,
                type = type,
                dynamicId = dynamicId,
                commentId = commentId,
                content = content,
                toUserId = toUserId,
                user_txt = user_txt
            )
        }
    }
}
