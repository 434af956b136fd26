/*
 * Fetches an app text by numeric id and posts the non-null string reply to protocolResult; the
 * class is open, so it can be subclassed.
 */
package com.ixtezo.huiying.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import livedata.ListLiveData
import kotlinx.coroutines.launch
import rxhttp.tryAwait

open class ProtocolViewModel : BaseViewModel() {

    companion object

    val protocolResult by lazy { ListLiveData<String>() }

    fun requestProtocol(id: Int) {
        viewModelScope.launch {
            // A null reply from tryAwait posts nothing.
            ApiRequests.getAppText(id).tryAwait()?.let {
                protocolResult.postValue(it)
            }
        }
    }
}
