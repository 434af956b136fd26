/*
 * Runs the home screen's server requests in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Each request passes an ApiRequests call to tryAwaitExt and writes only a
 * non-null result into its own lazily created ListLiveData for observers. A null result leaves
 * that LiveData unchanged. Only the bottle scoop also shows and hides a loading dialog, through
 * modelInstance inherited from SkyViewModel.
 */
package com.ixtezo.huiying.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.bean.MessageBottleBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.dynamic.viewmodel.SkyViewModel
import kotlinx.coroutines.launch
import livedata.ListLiveData

open class HomeViewModel : SkyViewModel() {

    val startMatchResult by lazy { ListLiveData<String>() }
    val cancelMatchResult by lazy { ListLiveData<String>() }
    val readMsgResult by lazy { ListLiveData<String>() }
    val scoopBottleResult by lazy { ListLiveData<MessageBottleBean>() }
    val bottleProtocolResult by lazy { ListLiveData<String>() }

    fun requestStartMatch(categoryId: Int) {
        viewModelScope.launch {
            tryAwaitExt(
                ApiRequests.createMatch(categoryId)
            )?.apply { startMatchResult.value = this }
        }
    }

    fun requestCancelMatch() {
        viewModelScope.launch {
            tryAwaitExt(
                ApiRequests.cancelMatch()
            )?.apply { cancelMatchResult.value = this }
        }
    }

    fun requestReadMsg() {
        viewModelScope.launch {
            // Passes showErrorToast = false, and it is the only request in this class that
            // overrides that argument.
            tryAwaitExt(
                ApiRequests.getTotalRedDot(),
                showErrorToast = false
            )?.apply { readMsgResult.value = this }
        }
    }

    fun requestScoopBottle() {
        viewModelScope.launch {
            modelInstance.value = StatusBean.ShowLoadingDialog("获取漂流瓶中...")
            val result = tryAwaitExt(
                ApiRequests.getBlackOne()
            )
            // Hides the dialog as soon as tryAwaitExt returns and before the null check, so it
            // closes whether or not a bottle came back.
            modelInstance.value = StatusBean.HideLoadingDialog
            result?.apply {
                scoopBottleResult.value = this
            }
        }
    }

    fun requestBottleProtocol(textId: Int) {
        viewModelScope.launch {
            tryAwaitExt(
                ApiRequests.getAppText(textId)
            )?.apply { bottleProtocolResult.value = this }
        }
    }

}
