/*
 * Loads the message-centre lists (notices, praise and collect, comments, newest appreciations and
 * new group friends) and runs appreciate and cancel-appreciate actions for the UI. Each request
 * method launches a coroutine in viewModelScope and awaits an ApiRequests call through a
 * tryAwaitExt helper. It assigns the matching LiveData only when that call yields a non-null
 * value, so a null result leaves the previous value in place. The comment and praise requests
 * share commentPraiseList, so observers see whichever request finishes last.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AddNewFriendsBean
import com.ixtezo.huiying.bean.NewAppreciateBean
import com.ixtezo.huiying.bean.NoticeBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.PraiseCollectBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.addAppreciateResolved
import com.ixtezo.huiying.http.cancelAppreciateResolved
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import com.ixtezo.huiying.utils.UserVerifyStore
import kotlinx.coroutines.launch

class NoticeViewModel : BaseViewModel() {

    /**
     * 通知列表
     */
    val noticeList: MutableLiveData<PagerBean<NoticeBean>> by lazy { MutableLiveData() }

    /**
     * 点赞收藏列表
     */
    val commentPraiseList: MutableLiveData<PagerBean<PraiseCollectBean>> by lazy { MutableLiveData() }

    /**
     * 最新点赞列表
     */
    val newAppreciateList: MutableLiveData<List<NewAppreciateBean>> by lazy { MutableLiveData() }

    /**
     * 点赞/取消点赞动作结果(position=行索引, mutual=互相关注, relation=关系状态)。
     */
    val appreciateResult: MutableLiveData<NewAppreciateActionResult> by lazy { MutableLiveData() }

    data class NewAppreciateActionResult(
        val position: Int,
        val mutual: Int,
        val relation: Int
    )

    /** 点赞某条新点赞的用户 */
    fun addAppreciate(toUserId: Int, position: Int, isGreet: Boolean) {
        viewModelScope.launch {
            addAppreciateResolved(toUserId, 9, 0, true)?.let {
                // The relation code is passed through unchanged and also mapped to the mutual
                // flag: 2 gives mutual 1, and any other value, such as 1, gives 0.
                appreciateResult.value = NewAppreciateActionResult(position, if (it == 2) 1 else 0, it)
            }
        }
    }

    /** 取消对某用户的点赞 */
    fun cancelAppreciate(toUserId: Int, position: Int) {
        viewModelScope.launch {
            cancelAppreciateResolved(toUserId)?.let {
                // Any non-null result resets the row to mutual 0 and relation 0; the returned
                // value itself is never read.
                appreciateResult.value = NewAppreciateActionResult(position, 0, 0)
            }
        }
    }

    /** 通知分页 */
    fun requestNoticeList(page: Int) {
        viewModelScope.launch {
            // The page number goes both to the request and to the await helper.
            ApiRequests.getNoticeList(page).tryAwaitExtNoIndex(page)?.let {
                noticeList.value = it
            }
        }
    }

    /** 获取点赞&收藏列表*/
    fun requestPraiseMsgList() {
        viewModelScope.launch {
            ApiRequests.getPraiseCollectList().tryAwaitExt()?.let {
                commentPraiseList.value = it
            }
        }
    }

    /**
     * 获取最新点赞列表
     */
    fun requestNewAppreciateList() {
        viewModelScope.launch {
            ApiRequests.getNewAppreciateList().tryAwaitExt()?.let { appreciateList ->
                appreciateList.forEach { it.applyMutualState() }
                // Verification lookups are requested for the users' ids before the list is
                // published; entries without a user are skipped.
                UserVerifyStore.requestAll(this, appreciateList.mapNotNull { it.user?.id })
                // Observers get the list only after each item's mutual state has been applied.
                newAppreciateList.value = appreciateList
            }
        }
    }

    /**获取新建群友列表*/
    val groupFriendData: MutableLiveData<PagerBean<AddNewFriendsBean>> by lazy { MutableLiveData() }

    fun requestGroupFriendNew() {
        viewModelScope.launch {
            ApiRequests.getNewGroupFriends().tryAwaitExt()?.let {
                groupFriendData.value = it
            }
        }
    }

    /*************评论**************/
    /**
     * 获取评论列表
     */
    fun requestCommentMsgList() {
        viewModelScope.launch {
            // Comment results overwrite the LiveData that requestPraiseMsgList also fills.
            ApiRequests.getCommentAtList().tryAwaitExt()?.let { commentPraiseList.value = it }
        }
    }


}
