/*
 * Fetches a horoscope result for the given constellation on the view model's coroutine scope. It
 * publishes the result through a list live data that is created lazily on first access to
 * testResultLiveData.
 */
package com.ixtezo.huiying.ui.horoscope.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.ConstellationTestBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class DailyHoroscopeViewModel : BaseViewModel() {

    private val repositoryLazy = lazy { ListLiveData<ConstellationTestBean>() }
    val testResultLiveData: ListLiveData<ConstellationTestBean> get() = repositoryLazy.value

    fun requestDailyHoroscope(constellation: String?) {
        viewModelScope.launch {
            val result = ApiRequests.getStarResult(constellation).tryAwaitExt()
            // A null result leaves the live data unchanged, so observers receive no new emission.
            result?.let {
                testResultLiveData.setData(result)
            }
        }
    }
}
