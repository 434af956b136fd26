package com.ixtezo.huiying.ui.horoscope.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class DailyHoroscopeViewModel : BaseViewModel() {

    private val repositoryLazy = lazy { ListLiveData() }
    val repository: livedata.ListLiveData get() = repositoryLazy.value

    fun requestStar(constellation: String?) {
        viewModelScope.launch {
            val result = ApiRequests.getStarResult(constellation).tryAwaitExt()
            result?.let {
                repository.setData(result)
            }
        }
    }
}
