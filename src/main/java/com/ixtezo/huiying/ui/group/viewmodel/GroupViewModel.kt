/*
 * Loads pages of group lists, asks the server to disband a group, and publishes the results
 * through lazily created live data that a UI observes. Each request runs in viewModelScope and
 * posts its result only after it succeeds. requestGroupList picks one of two endpoints depending
 * on whether userId belongs to someone other than the session user.
 */
package com.ixtezo.huiying.ui.group.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiErrorMapper
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch
import livedata.ListLiveData

/**
 * ViewModel - 群聊Tab
 */
class GroupViewModel : BaseViewModel() {

    /**
     * Receives one page per successful request; nothing is posted here on error or failure.
     */
    val groupList by lazy { ListLiveData<PagerBean<GroupBean>>() }

    /**
     * Set to true when another user's list returns code "-4", and to false after any successful
     * page.
     */
    val loadingState by lazy { ListLiveData<Boolean>() }

    // 解散群聊结果（后台返回字符串消息）
    val dismissMessage by lazy { ListLiveData<String>() }

    /**
     * 请求解散群聊
     * @param groupId 群ID
     */
    fun requestGroupDismiss(groupId: Int) {
        viewModelScope.launch {
            // A message is posted only when tryAwaitExt yields a non-null value.
            ApiRequests.disbandGroup(groupId)
                .tryAwaitExt()
                ?.let { dismissMessage.postValue(it) }
        }
    }

    // 是否为其他用户（非当前登录用户）
    private fun isOtherUser(userId: Int): Boolean {
        // Zero or a negative id counts as the current user, so userId 0 gives false and the
        // own-list endpoint is used.
        return userId > 0 && userId != UserSession.getUserId()
    }

    /**
     * For another user, keyword and tab are ignored and the page size is fixed at 20; page 1 is
     * treated as the first page.
     */
    fun requestGroupList(keyword: String?, tab: Int, page: Int, userId: Int) {
        viewModelScope.launch {
            (if (isOtherUser(userId))
                ApiRequests.getHomeGroupList(page, userId, 20) else
                ApiRequests.getGroupList(keyword, tab, page, userId))
                .tryAwaitExtNoIndex(
                    index = page,
                    onError = {
                        when {
                            // This branch is checked before the page test, so a "-4" on page 1 for
                            // another user sets loadingState instead of showing the empty state.
                            it.code == "-4" && isOtherUser(userId) -> {
                                loadingState.postValue(true)
                            }

                            page == 1 -> modelInstance.postValue(StatusBean.ShowEmpty)
                            else -> modelInstance.postValue(StatusBean.ShowToast(it.message))
                        }
                    },
                    onFailure = {
                        when {
                            // A failure on the first page shows the error view, and later pages
                            // show a toast with the mapped message.
                            page == 1 -> modelInstance.postValue(StatusBean.ShowError)
                            else -> modelInstance.postValue(
                                StatusBean.ShowToast(
                                    ApiErrorMapper.INSTANCE.getErrorMessage(it)
                                )
                            )
                        }
                    },
                )?.let {
                    // The flag is cleared before the list is posted.
                    loadingState.postValue(false)
                    groupList.postValue(it)
                }
        }
    }
}
