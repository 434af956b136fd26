/*
 * Sends account-cancellation and logout requests and posts each non-null response string to its
 * own lazily created state. A failed request posts nothing, so observers react only to success.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class SettingViewModel : BaseViewModel() {

    val logoutState by lazy { ListLiveData<String>() }

    val cancelAccountState by lazy { ListLiveData<String>() }

    fun cancelAccount() {
        viewModelScope.launch {
            // The returned string becomes the state's value unchanged.
            ApiRequests.cancelAccount().tryAwaitExt()?.run {
                cancelAccountState.setValue(this)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            ApiRequests.logout().tryAwaitExt()?.run {
                logoutState.setValue(this)
            }
        }
    }
}
