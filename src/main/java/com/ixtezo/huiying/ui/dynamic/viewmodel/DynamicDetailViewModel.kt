package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.DanmakuBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch

/**
 * Every request runs in viewModelScope, so work still running is cancelled when the view model is
 * cleared.
 */
class DynamicDetailViewModel : BaseViewModel() {
    /**
     * Each holder is created lazily, on first access from an observer or a request.
     */
    val detailLiveData by lazy { od.a_2<Any>() }
    val danmakuListLiveData by lazy { od.a_2<DanmakuListResult>() }
    val commentLiveData by lazy { od.a_2<Any>() }
    val dynamicLikeLiveData by lazy { od.a_2<Boolean>() }
    val toggleAppreciateLiveData by lazy { od.a_2<AppreciateActionResult>() }
    val deleteDynamicLiveData by lazy { od.a_2<Any>() }
    val deleteCommentLiveData by lazy { od.a_2<Any>() }
    val commentListLiveData by lazy { od.a_2<Any>() }
    val dynamicTopLiveData by lazy { od.a_2<Boolean>() }
    val mentionUserLiveData by lazy { od.a_2<Any>() }
    val danmakuLiveData by lazy { od.a_2<SendDanmakuResult>() }
    val tiePicLiveData by lazy { od.a_2<String>() }
    val checkAppreciateLiveData by lazy { od.a_2<CheckAppreciateResult>() }
    val changeTieStatusLiveData by lazy { od.a_2<ChangeTieStatusResult>() }
    val collectStatusLiveData by lazy { od.a_2<Any>() }
    val feedAdsLiveData by lazy { od.a_2<List<Any>>() }
    val hotListLiveData by lazy { od.a_2<List<Any>>() }
    /**
     * This holds the profile loaded on demand by fillCurrentUserProfileIfNeeded. In this class it
     * is never cleared, so it lasts as long as the view model.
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
     * success defaults to true, so only a failure path needs to set it.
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
     * A loading indicator is shown by default here, while the danmaku list request shows none
     * unless asked.
     */
    fun requestDynamicDetail(dynamicID: Int, isLoading: Boolean = true) {
        viewModelScope.launch {
            dynamicDetailRequest(dynamicID, isLoading, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestDiscoverHotList() {
        viewModelScope.launch {
            ApiRequests.getHotList().tryAwaitExt(
                success = { },
                error = { },
                false
            )?.let {
                // Unlike the ads list, the hot list is posted only when the request returns a
                // result. Observers hear nothing when it fails.
                hotListLiveData.postValue(it)
            }
        }
    }

    fun requestDeleteDynamic(dynamicId: Int) {
        viewModelScope.launch {
            deleteDynamicRequest(dynamicId, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestFeedAds() {
        viewModelScope.launch {
            val ads = ApiRequests.getAdsList(pos = 5).tryAwaitExt(
                success = { },
                error = { },
                false
            )
            // A failed or empty ads request still posts an empty list, so observers always get a
            // value.
            feedAdsLiveData.postValue(ads ?: emptyList())
        }
    }

    fun requestDynamicTop(dynamicId: Int) {
        viewModelScope.launch {
            dynamicTopRequest(dynamicId, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestDynamicLike(dynamicId: Int, action: String?, position: Int) {
        viewModelScope
            .launch {
                dynamicLikeRequest(dynamicId, action, viewModel = this@DynamicDetailViewModel, position = position)
            }
    }

    fun requestCollectDynamic(dynamicId: Int) {
        viewModelScope.launch {
            collectDynamicRequest(dynamicId, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestCommentList(page: Int, size: Int, tieId: Int) {
        viewModelScope.launch {
            commentListRequest(
                page = page,
                size = size,
                tieId = tieId,
                viewModel = this@DynamicDetailViewModel
            )
        }
    }

    fun requestDanmakuList(
        tieId: Int,
        startTime: Double? = null,
        endTime: Double? = null,
        showLoading: Boolean = false
    ) {
        viewModelScope.launch {
            danmakuListRequest(tieId, startTime, endTime, showLoading, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestSendDanmaku(tieId: Int, content: String, time: Double) {
        viewModelScope.launch {
            sendDanmakuRequest(tieId, content, time, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestCheckAppreciate(otherUserId: Int) {
        // Ids of 0 or less send no request, so checkAppreciateLiveData gets nothing for them.
        if (otherUserId <= 0) return
        viewModelScope.launch {
            checkAppreciateRequest(otherUserId, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestToggleAppreciate(
        position: Int,
        relation: Int,
        mutual: Int,
        userId: Int,
        isAppreciated: Boolean
    ) {
        viewModelScope.launch {
            toggleAppreciateRequest(
                userId = userId,
                relation = relation,
                mutual = mutual,
                isAppreciated = isAppreciated,
                viewModel = this@DynamicDetailViewModel,
                position = position
            )
        }
    }

    fun requestAddComment(
        tieId: Int,
        dynamicId: Int,
        content: String?,
        toUserInfo: String?,
        commentType: Int,
        itemId: String?
    ) {
        viewModelScope.launch {
            addCommentRequest(
                tieId = tieId,
                dynamicId = dynamicId,
                content = content,
                toUserInfo = toUserInfo,
                commentType = commentType,
                itemId = itemId,
                viewModel = this@DynamicDetailViewModel
            )
        }
    }

    /**
     * position is passed through so the result can be matched to the list entry that was removed.
     */
    fun requestDeleteComment(position: Int, dynamicId: Int, tieId: Int) {
        viewModelScope.launch {
            deleteCommentRequest(dynamicId = dynamicId, tieId = tieId, viewModel = this@DynamicDetailViewModel, position = position)
        }
    }

    fun requestChangeTieStatus(tieId: Int, contentOnlyMeStatus: Int) {
        viewModelScope.launch {
            changeTieStatusRequest(tieId, contentOnlyMeStatus, viewModel = this@DynamicDetailViewModel)
        }
    }

    fun requestMentionUser(nickname: String) {
        viewModelScope.launch {
            mentionUserRequest(nickname, viewModel = this@DynamicDetailViewModel)
        }
    }

    // Fills a missing nickname, avatar or user id from the current user's profile, loading it once if needed.
    private suspend fun fillCurrentUserProfileIfNeeded(danmaku: DanmakuBean) {
        // Returns early only when both nickname and avatar are present, so a danmaku that has both
        // keeps a user_id of 0 or less unchanged.
        if (!danmaku.nickname.isNullOrBlank() && !danmaku.avatar.isNullOrBlank()) return

        // The profile is cached in currentUser only on success. If the request fails, the function
        // returns and leaves the danmaku unchanged, and the next call tries the request again.
        val user = currentUser ?: ApiRequests.getUserDetail()
            .tryAwaitExt<UserInfoBean>({ }, { }, false)
            ?.also { currentUser = it }
            ?: return

        if (danmaku.nickname.isNullOrBlank()) danmaku.nickname = user.nickname
        if (danmaku.avatar.isNullOrBlank()) danmaku.avatar = user.avatar
        if (danmaku.user_id <= 0) {
            // The id is taken from user.id first, then user.userId, and only if both are 0 or less
            // from UserSession.
            danmaku.user_id = when {
                user.id > 0 -> user.id
                user.userId > 0 -> user.userId
                else -> UserSession.currentUserId()
            }
        }
    }

    fun uploadFile(
        tieId: Int,
        dynamicUserId: Int,
        parentId: Int,
        parentUserName: String?,
        path: String,
        position: Int,
        itemId: String?
    ) {
        viewModelScope.launch {
            uploadFileRequest(
                path = path,
                tieId = tieId,
                viewModel = this@DynamicDetailViewModel,
                dynamicUserId = dynamicUserId,
                parentId = parentId,
                parentUserName = parentUserName,
                position = position,
                itemId = itemId
            )
        }
    }
}
