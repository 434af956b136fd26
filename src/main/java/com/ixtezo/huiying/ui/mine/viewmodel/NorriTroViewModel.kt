package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AppContentBean
import com.ixtezo.huiying.bean.NorriTroCategoryBean
import com.ixtezo.huiying.bean.NorriTroDetailBean
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import od.a_2

class NorriTroViewModel : BaseViewModel() {

    companion object {
    }

    /**
     * Built on first access; the other two states follow the same pattern.
     */
    val rulesState: a_2<List<NorriTroCategoryBean>> by lazy {
        a_2.a_3<List<NorriTroCategoryBean>>()
            .b(true)
            .a()
    }

    val disciplineState: a_2<AppContentBean> by lazy {
        a_2.a_3<AppContentBean>()
            .b(true)
            .a()
    }

    val detailState: a_2<NorriTroDetailBean> by lazy {
        a_2.a_3<NorriTroDetailBean>()
            .b(true)
            .a()
    }

    // 请求失败或异常时发送 null
    fun requestNorriTroDetail(ruleId: Int) {
        // viewModelScope cancels this request when the ViewModel is cleared, so nothing is posted
        // after that.
        viewModelScope.launch {
            detailState.j(
                com.ixtezo.huiying.http.ApiRequests.getNorriTroDetail(ruleId).tryAwaitExt(
                    onError = { detailState.j(null) },
                    onException = { detailState.j(null) }
                )
            )
        }
    }

    fun requestCommunityRules() {
        viewModelScope.launch {
            // A null result is posted as an empty list, so only the error and exception callbacks
            // post null into this state.
            rulesState.j(
                com.ixtezo.huiying.http.ApiRequests.getNorriTroCategories().tryAwaitExt(
                    onError = { rulesState.j(null) },
                    onException = { rulesState.j(null) }
                ) ?: emptyList()
            )
        }
    }

    fun requestSelfDiscipline() {
        viewModelScope.launch {
            // Unlike the rules request, a null result is posted here unchanged.
            disciplineState.j(
                com.ixtezo.huiying.http.ApiRequests.getAppContent(10).tryAwaitExt(
                    onError = { disciplineState.j(null) },
                    onException = { disciplineState.j(null) }
                )
            )
        }
    }
}
