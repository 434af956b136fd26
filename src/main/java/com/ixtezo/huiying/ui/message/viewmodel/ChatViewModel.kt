/*
 * Holds the chat screen's network calls and exposes each outcome through its own lazily created
 * ListLiveData. Each request method launches a coroutine in viewModelScope, awaits an ApiRequests
 * call through tryAwaitExt and posts the value, or a fixed marker, to the matching result field.
 * Most methods post nothing when tryAwaitExt yields null, so observers only hear about non-null
 * outcomes. Some methods return before any request when given a non-positive id or a blank group
 * id. Closing a non-friend session either chains into requestExitMatch or, in the silent variant,
 * issues both calls in turn without posting anything.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.ChatPermissionBean
import com.ixtezo.huiying.bean.CheckAppreciateBean
import com.ixtezo.huiying.bean.EmojiCategoryBean
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.bean.MatchStatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class ChatViewModel : BaseViewModel() {

    /**
     * 删除好友结果
     */
    val deleteFriendResult by lazy { ListLiveData<String>() }

    /**
     * 申请加好友结果
     */
    val applyFriendResult by lazy { ListLiveData<Int>() }

    /**
     * 申请开启互相关注结果
     */
    val applyMutualFollowResult by lazy { ListLiveData<Int>() }

    /**
     * 处理互相关注申请结果
     */
    val handleMutualFollowResult by lazy { ListLiveData<Int>() }

    /**
     * 检查是否可打赏结果
     */
    val checkAppreciateResult by lazy { ListLiveData<CheckAppreciateBean>() }

    // 表情包分类
    val emoticonCategoryResult: ListLiveData<List<EmojiCategoryBean>> by lazy { ListLiveData() }

    /**
     * 查询好友信息结果
     */
    val friendInfoResult by lazy { ListLiveData<FriendBean?>() }

    /**
     * 匹配规则结果
     */
    val matchRuleResult by lazy { ListLiveData<String>() }

    /**
     * 查询是否是好友结果
     */
    val friendCheckStatusResult by lazy { ListLiveData<Int>() }

    /**
     * 查询聊天权限结果
     */
    val chatPermissionResult by lazy { ListLiveData<ChatPermissionBean>() }

    /**
     * 查询匹配房间状态结果
     */
    val matchStatusResult by lazy { ListLiveData<MatchStatusBean>() }

    /**
     * 删除好友
     */
    fun requestDeleteFriend(friendId: Int) {
        // The coroutine belongs to viewModelScope, so an in-flight request stops when the
        // ViewModel is cleared, and a late response never reaches the LiveData.
        viewModelScope.launch {
            ApiRequests.deleteFriend(friendId).tryAwaitExt()?.let {
                deleteFriendResult.update(it)
            }
        }
    }

    /**
     * 申请加好友
     */
    fun requestApplyFriend(toUserId: Int) {
        viewModelScope.launch {
            ApiRequests.applyFriend(toUserId).tryAwaitExt()?.let {
                // The response value is discarded, and 1 is posted as a plain success marker for
                // any non-null result.
                applyFriendResult.update(1)
            }
        }
    }

    /**
     * 申请开启互相关注（群聊）
     */
    fun requestApplyMutualFollow(groupId: String) {
        viewModelScope.launch {
            ApiRequests.applyMutualFollow(groupId).tryAwaitExt()?.let {
                applyMutualFollowResult.update(1)
            }
        }
    }

    /**
     * 处理互相关注申请
     */
    fun requestHandleMutualFollow(applyId: Int, type: Int) {
        viewModelScope.launch {
            ApiRequests.handleMutualFollow(applyId, type).tryAwaitExt()?.let {
                // The type that was sent is echoed back, so the observer can tell which choice
                // succeeded. For example, handling with type 2 posts 2.
                handleMutualFollowResult.update(type)
            }
        }
    }

    /**
     * 检查是否可打赏
     */
    fun requestCheckAppreciate(userId: Int) {
        // A non-positive id returns before any request, so checkAppreciateResult stays unchanged.
        if (userId <= 0) return
        viewModelScope.launch {
            // Errors are not toasted here, so a failed check leaves the UI quiet and posts
            // nothing.
            ApiRequests.checkAppreciate(userId).tryAwaitExt(showErrorToast = false)?.let {
                checkAppreciateResult.update(it)
            }
        }
    }

    /**
     * 表情包分类
     */
    fun requestEmoticonCategory() {
        viewModelScope.launch {
            ApiRequests.getEmojiCategories().tryAwaitExt()?.let {
                emoticonCategoryResult.update(it)
            }
        }
    }

    /**
     * 退出群聊
     */
    val exitMatchResult by lazy { ListLiveData<String>() }

    /**
     * 退出群聊
     */
    fun requestExitMatch() {
        viewModelScope.launch {
            ApiRequests.leaveMatchTalk().tryAwaitExt()?.let {
                exitMatchResult.update(it)
            }
        }
    }

    /**
     * 查询好友信息：在聊天用户列表中查找指定用户
     */
    fun requestFriendInfo(friendUserId: Int) {
        viewModelScope.launch {
            val list = ApiRequests.getChatUserList().tryAwaitExt()

            // Unlike the other methods, an empty or null list still posts null, so the observer
            // always gets an answer, even when no lookup was possible.
            if (list.isNullOrEmpty()) {
                friendInfoResult.update(null)
                return@launch
            }

            // A row matches if any of three id fields equals the argument. The first matching row
            // wins, and null is posted when none match.
            val target = list.firstOrNull {
                it.friendUserId == friendUserId ||
                    it.user?.id == friendUserId ||
                    it.userId == friendUserId
            }
            friendInfoResult.update(target)
        }
    }

    /**
     * 获取匹配规则
     */
    fun requestMatchRule() {
        viewModelScope.launch {
            ApiRequests.getMatchRule().tryAwaitExt()?.let {
                matchRuleResult.update(it)
            }
        }
    }

    /**
     * 查询是否是好友
     */
    fun requestFriendCheckStatus(friendUserId: Int) {
        viewModelScope.launch {
            // The check result is parsed as an integer, so "1" posts 1, while a non-numeric string
            // posts nothing.
            ApiRequests.checkFriend(friendUserId).tryAwaitExt()?.toIntOrNull()?.let {
                friendCheckStatusResult.update(it)
            }
        }
    }

    /**
     * 查询聊天权限
     */
    fun requestChatPermission(toUserId: Int) {
        // A non-positive user id skips the request entirely.
        if (toUserId <= 0) return
        viewModelScope.launch {
            ApiRequests.checkChatPermission(toUserId).tryAwaitExt(showErrorToast = false)?.let {
                chatPermissionResult.update(it)
            }
        }
    }

    /**
     * 查询匹配房间状态
     */
    fun requestCheckMatchStatus(groupId: String) {
        // A blank id, such as "" or " ", returns at once and sends no request.
        if (groupId.isBlank()) return
        viewModelScope.launch {
            val status =
                ApiRequests.checkMatchStatus(groupId).tryAwaitExt({}, {}, false)
                    ?: return@launch
            matchStatusResult.update(status)
        }
    }

    /**
     * 销毁未添加好友会话
     */
    fun requestCloseNoFriendSession() {
        viewModelScope.launch {
            ApiRequests.closeNoFriendSession().tryAwaitExt(showErrorToast = false)?.let {
                // Exiting the match runs only after the session close returns a non-null result.
                // Otherwise exitMatchResult gets no update.
                requestExitMatch()
            }
        }
    }

    /**
     * 销毁未添加好友会话并退出匹配（静默）
     */
    fun requestCloseAnonymousSessionSilently() {
        viewModelScope.launch {
            ApiRequests.closeNoFriendSession().tryAwaitExt(showErrorToast = false)
            // This call runs whatever the first call returned, and neither result is posted to any
            // LiveData.
            ApiRequests.leaveMatchTalk().tryAwaitExt(showErrorToast = false)
        }
    }
}
