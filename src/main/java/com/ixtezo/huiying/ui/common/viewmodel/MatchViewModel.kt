/*
 * Sends match confirm and reject requests on the view model scope and posts each non-null string
 * reply to its own LiveData, so observers can tell the two outcomes apart.
 */
package com.ixtezo.huiying.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import livedata.ListLiveData
import kotlinx.coroutines.launch

class MatchViewModel : BaseViewModel() {

    val confirmResult by lazy { ListLiveData<String>() }

    val rejectResult by lazy { ListLiveData<String>() }

    companion object {
        /**
         * A null receiver gives false; otherwise its string form must equal "no_jump" ignoring
         * case, so "NO_JUMP" gives true.
         */
        fun Any?.isNoJump(): Boolean {
            return this?.toString().equals("no_jump", ignoreCase = true)
        }
    }

    fun requestConfirmMatch() {
        viewModelScope.launch {
            val response = ApiRequests.confirmMatch()
            // A null result posts nothing, so observers of confirmResult see no update.
            response.tryAwaitExt()?.let {
                confirmResult.postValue(it)
            }
        }
    }

    fun requestRejectMatch() {
        viewModelScope.launch {
            val response = ApiRequests.rejectMatch()
            response.tryAwaitExt()?.let {
                rejectResult.postValue(it)
            }
        }
    }
}
