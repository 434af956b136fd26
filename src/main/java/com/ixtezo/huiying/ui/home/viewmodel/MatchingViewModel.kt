/*
 * Runs the cancel-match and match-message requests in viewModelScope and exposes their outcomes as
 * lazily created ListLiveData. The cancel reply is passed on as it is, but the match-message reply
 * is reduced to a Boolean for success or failure.
 */
package com.ixtezo.huiying.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class MatchingViewModel : BaseViewModel() {

    val cancelMatchResult by lazy { ListLiveData<String>() }
    val matchMsgResult by lazy { ListLiveData<Boolean>() }

    fun requestCancelMatch() {
        viewModelScope.launch {
            tryAwaitExt(
                ApiRequests.cancelMatch()
            )?.apply { cancelMatchResult.value = this }
        }
    }

    fun requestMatchMsg() {
        viewModelScope.launch {
            // Posts false from both onError and onFailure and true for any non-null result. If
            // tryAwaitExt returns null without calling either callback, nothing is posted.
            tryAwaitExt(
                ApiRequests.getMatchMessage(),
                onError = {
                    matchMsgResult.value = false
                }, onFailure = {
                    matchMsgResult.value = false
                })?.apply {
                matchMsgResult.value = true
            }
        }
    }
}
