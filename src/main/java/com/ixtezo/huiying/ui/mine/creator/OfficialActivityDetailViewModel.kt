/*
 * Loads the detail of one creator activity and publishes it through a paged live state that
 * accepts null. requestDetail publishes null at once for a non-positive id. Otherwise it launches
 * the request in viewModelScope, where both callbacks given to tryAwaitExt publish null.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CreatorActivityDetailBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class OfficialActivityDetailViewModel : BaseViewModel() {

    /**
     * Built to allow null values, because every failure path in requestDetail publishes null.
     */
    val state by lazy {
        ListLiveData.PagerStateBuilder<CreatorActivityDetailBean?>()
            .allowNullValue(true)
            .build()
    }

    fun requestDetail(activityId: Int) {
        // An id of zero or below publishes null without making any request.
        if (activityId <= 0) {
            state.update(null)
            return
        }
        viewModelScope.launch {
            val result = ApiRequests.getCreatorActivityDetail(activityId)
            when (val value = result.tryAwaitExt(
                { state.update(null) },
                { state.update(null) }
            )) {
                else -> {
                    // A null result from a completed call leaves the previous state unchanged.
                    if (value != null) {
                        state.update(value)
                    }
                }
            }
        }
    }
}
