/*
 * Loads account status entries and tracks an optional detect run around the same request.
 * requestAccountStatus launches the API call in viewModelScope, and for a detect run it first sets
 * the private detecting flag and posts true. finishDetecting later clears both. Only a detect run
 * that returns a result posts to permissionLiveData.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AccountStatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class AccountStatusViewModel : BaseViewModel() {
    val statusLiveData: ListLiveData<AccountStatusBean> by lazy {
        // Nulls are allowed so a plain load that gets no data can post null, which the activity
        // shows as an empty list.
        ListLiveData.Builder<AccountStatusBean>().setAllowNullValue(true).create()
    }
    val detectingLiveData by lazy { ListLiveData<Boolean>() }
    val permissionLiveData by lazy { ListLiveData<Boolean>() }
    private var detecting = false

    fun isDetecting() = detecting

    fun requestAccountStatus(userId: Int?, fromDetect: Boolean) {
        // Drops a second detect request while one is in flight; plain loads are never blocked.
        if (fromDetect && detecting) return
        if (fromDetect) {
            detecting = true
            detectingLiveData.setValue(true)
        }
        viewModelScope.launch {
            val response = ApiRequests.getAccountStatus(userId)
            val result = response.tryAwaitExt(
                {
                    finishDetecting(fromDetect, false)
                    // Neither callback clears the list on a detect run, so the old rows stay
                    // visible; only a plain load posts null.
                    if (fromDetect.not()) {
                        statusLiveData.setValue(null)
                    }
                },
                {
                    finishDetecting(fromDetect, false)
                    if (fromDetect.not()) {
                        statusLiveData.setValue(null)
                    }
                },
                false
            )
            result?.let {
                statusLiveData.setValue(it)
                // The data is posted before detection ends and the permission flag fires, so the
                // toast follows the refreshed list.
                finishDetecting(fromDetect, true)
            }
        }
    }

    private fun finishDetecting(fromDetect: Boolean, success: Boolean) {
        // A plain load never set the detecting state, so there is nothing to reset.
        if (fromDetect.not()) {
            return
        }
        detecting = false
        detectingLiveData.setValue(false)
        if (success) {
            permissionLiveData.setValue(true)
        }
    }
}
