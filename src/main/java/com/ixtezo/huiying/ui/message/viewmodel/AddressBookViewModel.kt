/*
 * Backs the address book screen with three streams: the friend list, the position of a removed row
 * and the friend-apply red dot. Each stream is created lazily on first getter access. Each request
 * method launches a coroutine in viewModelScope, awaits its ApiRequests call through tryAwaitExt
 * and posts the result. When the result is null, nothing is posted and observers keep their last
 * value.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class AddressBookViewModel : BaseViewModel() {

    /**
     * The factory object is itself a function, so lazy uses it directly as the initializer.
     */
    private val friendList: Lazy<ListLiveData<List<Any>>> = lazy(AddressBookFriendListLiveDataFactory)
    private val removedPosition: Lazy<ListLiveData<Int>> = lazy(AddressBookRemovedPositionLiveDataFactory)
    private val redDot: Lazy<ListLiveData<Int>> = lazy(AddressBookRedDotLiveDataFactory)

    fun getRemovedPosition(): ListLiveData<Int> = removedPosition.value

    fun getRedDot(): ListLiveData<Int> = redDot.value

    fun getFriendList(): ListLiveData<List<Any>> = friendList.value

    fun requestDeleteFriend(friendId: Int, position: Int) {//根据friendId删除好友
        viewModelScope.launch {
            ApiRequests.deleteFriend(friendId)
                .tryAwaitExt()
                ?.run {
                    // Posts the position the caller supplied, not server data, so the view learns
                    // which row to drop; the response is only checked for being non-null.
                    getRemovedPosition().postValue(position)
                }
        }
    }

    fun requestFriendApplyRedDot() {
        viewModelScope.launch {
            ApiRequests.getApplyRedDot()
                .tryAwaitExt(showErrorToast = false)
                ?.run {
                    getRedDot().postValue(this)
                }
        }
    }

    fun requestFriendList() {//请求好友列表
        viewModelScope.launch {
            ApiRequests.getFriendList()
                .tryAwaitExt()
                ?.run {
                    getFriendList().postValue(this)
                }
        }
    }
}
