/*
 * Fetches the message page's counts and latest system notice from the server and publishes each
 * through its own ListLiveData for MessageFragment to observe. requestRedDots runs the seven
 * requests one after another in a single coroutine on viewModelScope, with error toasts turned
 * off.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.LatestNoticeBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

/**
 * 消息页的红点：好友申请、新增欣赏、新圈友、赞与收藏、评论，以及最新系统通知。
 */
class MessageViewModel : BaseViewModel() {

    val applyRedDot by lazy { ListLiveData<Int>() }
    val appreciateRedDot by lazy { ListLiveData<Int>() }
    val groupFriendRedDot by lazy { ListLiveData<Int>() }
    val praiseCollectRedDot by lazy { ListLiveData<Int>() }
    val commentRedDot by lazy { ListLiveData<Int>() }
    val latestNotice by lazy { ListLiveData<LatestNoticeBean>() }
    /** 服务端通知总数（主页消息 tab 角标的一部分），看过的通知不再计入 */
    val totalRedDot by lazy { ListLiveData<String>() }

    /** 各请求互不影响，失败的那一项保持原来的红点 */
    fun requestRedDots() {
        // Each request waits for the one before it. A null result leaves that value as it was, so
        // its dot keeps the old count.
        viewModelScope.launch {
            ApiRequests.getApplyRedDot().tryAwaitExt(showErrorToast = false)?.let { applyRedDot.value = it }
            ApiRequests.getNewAppreciateRedDot().tryAwaitExt(showErrorToast = false)?.let { appreciateRedDot.value = it }
            ApiRequests.getGroupUserRedDot().tryAwaitExt(showErrorToast = false)?.let { groupFriendRedDot.value = it }
            // 赞与收藏的数量按任意 JSON 值解析，可能是整数也可能是小数
            ApiRequests.getPraiseCollectRedDot().tryAwaitExt(showErrorToast = false)?.let {
                // A Number such as 3 or 3.0 gives 3, the text "2.5" gives 2, and anything
                // unparsable gives 0.
                praiseCollectRedDot.value = (it as? Number)?.toInt() ?: it.toString().toDoubleOrNull()?.toInt() ?: 0
            }
            ApiRequests.getCommentRedDot().tryAwaitExt(showErrorToast = false)?.let { commentRedDot.value = it }
            ApiRequests.getLatestNotice().tryAwaitExt(showErrorToast = false)?.let { latestNotice.value = it }
            ApiRequests.getTotalRedDot().tryAwaitExt(showErrorToast = false)?.let { totalRedDot.value = it }
        }
    }
}
