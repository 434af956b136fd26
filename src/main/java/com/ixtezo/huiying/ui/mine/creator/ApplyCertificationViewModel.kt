/*
 * Fetches the verification page data once per call and publishes it through loadingState, which is
 * built with allowNullValue(true).
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.VerifyPageBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class ApplyCertificationViewModel: BaseViewModel() {

    val loadingState by lazy {
        ListLiveData.PagerStateBuilder<VerifyPageBean>()
            .allowNullValue(true)
            .build()
    }

    fun requestVerifyInfo() {
        viewModelScope.launch {
            // Either error callback posts null, so a failed load still notifies observers, while a
            // successful response is posted below.
            val response = ApiRequests.getVerifyInfo().tryAwaitExt(
                { loadingState.postValue(null) },
                { loadingState.postValue(null) }
            )
            if (response != null)
                loadingState.postValue(response)
        }
    }

}
