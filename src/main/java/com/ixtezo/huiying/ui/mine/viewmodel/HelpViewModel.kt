/*
 * Runs three network calls in coroutines on the view model scope and publishes results to lazily
 * created LiveData for the UI. Hotline loading posts an empty list when the request fails or
 * errors. Help requests post only a non-null result, and click logging discards its result.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.HotLineBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class HelpViewModel : BaseViewModel() {
    /**
     * 获取热线列表
     */
    val hotlineState by lazy { ListLiveData<List<HotLineBean>>() }

    /**
     * 发起求助
     */
    val applyState by lazy { ListLiveData<String>() }


    /**
     * 获取热线列表
     */
    fun requestHotLine() {
        viewModelScope.launch {
            val data = ApiRequests.getHotlines().tryAwaitExt(
                onFailure = { hotlineState.postValue(emptyList()) },
                onError = { hotlineState.postValue(emptyList()) }
            )
            // A null result posts nothing here, so observers see only what the callbacks above
            // posted.
            data?.let {
                hotlineState.postValue(it)
            }
        }
    }

    /**
     * 发起求助
     */
    fun requestApplyHelp(content: String?, name: String?, phone: String?) {
        viewModelScope.launch {
            // No failure callbacks are passed, so a failed request leaves applyState unchanged.
            val data = ApiRequests.applyUserHelp(content, name, phone).tryAwaitExt()
            data?.let {
                applyState.postValue(it)
            }
        }
    }

    /**
     * 记录点击热线电话次数
     */
    fun recordHotlineClick(hotlineId: Int) {
        viewModelScope.launch {
            // The result is ignored; the UI gets no signal for this call.
            ApiRequests.logHotlineCall(hotlineId).tryAwaitExt()
        }
    }
}
