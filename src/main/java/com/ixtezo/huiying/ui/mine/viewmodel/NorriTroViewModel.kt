/*
 * Holds three live data streams that accept null values and fills each one from a coroutine in
 * viewModelScope, so pending requests stop when the view model is cleared. Each request method
 * calls an ApiRequests endpoint through tryAwaitExt and posts the result to its own stream. The
 * error and failure callbacks post null to that same stream.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AppContentBean
import com.ixtezo.huiying.bean.NorriTroCategoryBean
import com.ixtezo.huiying.bean.NorriTroDetailBean
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class NorriTroViewModel : BaseViewModel() {

    companion object {
    }

    /**
     * Created on first access, with null values allowed so that a failed request can be posted.
     */
    val rulesState: ListLiveData<List<NorriTroCategoryBean>?> by lazy {
        ListLiveData.Builder<List<NorriTroCategoryBean>?>()
            .setAllowNullValue(true)
            .create()
    }

    val disciplineState: ListLiveData<AppContentBean?> by lazy {
        ListLiveData.Builder<AppContentBean?>()
            .setAllowNullValue(true)
            .create()
    }

    val detailState: ListLiveData<NorriTroDetailBean?> by lazy {
        ListLiveData.Builder<NorriTroDetailBean?>()
            .setAllowNullValue(true)
            .create()
    }

    // 请求失败或异常时发送 null
    fun requestNorriTroDetail(ruleId: Int) {
        viewModelScope.launch {
            // The outer post runs with whatever tryAwaitExt returns, after any callback has
            // already posted null.
            detailState.post(
                com.ixtezo.huiying.http.ApiRequests.getNorriTroDetail(ruleId).tryAwaitExt(
                    onError = { detailState.post(null) },
                    onFailure = { detailState.post(null) }
                )
            )
        }
    }

    fun requestCommunityRules() {
        viewModelScope.launch {
            // A null result from tryAwaitExt becomes an empty list here, while the error callbacks
            // still post null directly.
            rulesState.post(
                com.ixtezo.huiying.http.ApiRequests.getNorriTroCategories().tryAwaitExt(
                    onError = { rulesState.post(null) },
                    onFailure = { rulesState.post(null) }
                ) ?: emptyList()
            )
        }
    }

    fun requestSelfDiscipline() {
        viewModelScope.launch {
            disciplineState.post(
                com.ixtezo.huiying.http.ApiRequests.getAppContent(10).tryAwaitExt(
                    onError = { disciplineState.post(null) },
                    onFailure = { disciplineState.post(null) }
                )
            )
        }
    }
}
