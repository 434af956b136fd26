/*
 * Fetches a creator work's detail for a time window and publishes it through config, a paged
 * LiveData that accepts null. Callers invoke requestDetail and observe config.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CreatorWorkDetailBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class CreatorWorkDetailViewModel: BaseViewModel() {

    val config by lazy {
        ListLiveData.PagerStateBuilder<CreatorWorkDetailBean?>()
            .allowNullValue(true)
            .build()
    }

    fun requestDetail(
        tieId: Int,
        days: Int = 14,
    ) {
        viewModelScope.launch {
            // Both failure callbacks clear the current detail.
            val response = ApiRequests.getCreatorWorkDetail(tieId, days).tryAwaitExt({
                config.setValue(null)
            }, {
                config.setValue(null)
            }) ?: return@launch
            config.setValue(response)
        }
    }
}
