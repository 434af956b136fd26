/*
 * Runs share-related requests on viewModelScope. Friend lists and share results are published to
 * observable list stores, while share info is handed straight to the caller's callbacks. Each
 * launched request publishes or forwards a result only when the awaited value is non-null.
 */
package com.ixtezo.huiying.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.bean.ShareContent
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitWithHandlers
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class ShareViewModel : BaseViewModel() {

    val chatFriendStore by lazy { ListLiveData<List<FriendBean>>() }
    val shareResultStore by lazy { ListLiveData<String>() }

    fun requestChatFriendList() {
        viewModelScope.launch {
            val data = ApiRequests.getChatUserList().tryAwaitExt()
            // A null result leaves the store unchanged, so observers keep the last list they
            // received.
            data?.let { chatFriendStore.setValue(it) }
        }
    }

    fun requestChatShare(type: Int, toUserId: Int, shareId: Int) {
        viewModelScope.launch {
            val data = ApiRequests.submitShare(type, toUserId, shareId).tryAwaitExt()
            data?.let { shareResultStore.setValue(it) }
        }
    }

    fun requestShareInfo(onSuccess: (ShareContent) -> Unit, onFailure: (() -> Unit)?) {
        viewModelScope.launch {
            // Both handler lambdas invoke onFailure, so on those paths the caller is told of
            // failure and onSuccess is skipped.
            val data = ApiRequests.getShareInfo().tryAwaitExt({ onFailure?.invoke() }, { onFailure?.invoke() })
            data?.let(onSuccess)
        }
    }

    fun recordTieShare(shareId: Int) {
        viewModelScope.launch {
            // errors are ignored
            ApiRequests.logTieShare(shareId).awaitWithHandlers({}, {}, false)
        }
    }
}
