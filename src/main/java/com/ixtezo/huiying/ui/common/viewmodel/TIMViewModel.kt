/*
 * Fetches a user signature on viewModelScope and hands it to a callback the caller supplies.
 */
package com.ixtezo.huiying.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch

class TIMViewModel : BaseViewModel() {

    fun requestUserSig(block: (String?) -> Unit) {
        viewModelScope.launch {
            // Both handlers pass null, so the caller learns of a failure through the same callback
            // that would receive the signature.
            val data = ApiRequests.getUserSig().tryAwaitExt({ block(null) }, { block(null) })
            data?.run(block)
        }
    }
}
