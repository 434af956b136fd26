/*
 * Holds the splash screen's network calls. requestUserSig posts the fetched signature, or an empty
 * string, into repository, which SplashActivity observes. recordAppStart and
 * requestCloseNoFriendSession launch calls whose results are ignored.
 */
package com.ixtezo.huiying.ui.splash

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitOrNull
import com.ixtezo.huiying.http.awaitQuietly
import com.ixtezo.huiying.ui.common.viewmodel.ProtocolViewModel
import com.ixtezo.huiying.utils.AnonymousChatLeaveManager
import kotlinx.coroutines.launch
import livedata.ListLiveData

open class SplashViewModel : ProtocolViewModel() {

    val repository by lazy { ListLiveData<String>() }
    fun requestUserSig() {
        viewModelScope.launch {
            // Every failure (also a 401, which tryAwaitExt ends without a callback) posts an empty
            // string, so the splash observer still navigates after a failure.
            val sig = ApiRequests.getUserSig().awaitOrNull(
                {},
                {},
                false
            )
            // viewModelScope runs on the main dispatcher, so setValue is called on the main
            // thread. An empty value tells the observer to skip the IM login.
            repository.setValue(sig ?: "")
        }
    }

    fun recordAppStart() {
        viewModelScope.launch {
            ApiRequests.logAppStart().awaitQuietly(showToast = false)
        }
    }
    fun requestCloseNoFriendSession() {
        // Runs synchronously before the close request is launched.
        AnonymousChatLeaveManager.finishIfExpired()
        viewModelScope.launch {
            ApiRequests.closeNoFriendSession().awaitQuietly(showToast = false)
        }
    }

}
