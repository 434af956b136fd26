/*
 * Loads existing certification-apply info into loadingState and submits a new application by
 * uploading each image and sending the type id, name id and joined URLs. Results reach observers
 * through postValue on loadingState and defaultState, while modelInstance carries the
 * loading-dialog show and hide.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.bean.VerifyApplyInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper
import kotlinx.coroutines.launch
import livedata.ListLiveData

class ApplyCertificationDetailsViewModel : BaseViewModel() {

    val loadingState by lazy {
        ListLiveData.PagerStateBuilder<VerifyApplyInfoBean>()
            .allowNullValue(true)
            .build()
    }

    val defaultState by lazy {
        ListLiveData<String>()
    }

    fun requestApplyInfo() {
        viewModelScope.launch {
            // Both error callbacks post null, so observers see null on failure; only a non-null
            // response is posted below.
            val response = ApiRequests.getVerifyApplyInfo().tryAwaitExt(
                { loadingState.postValue(null) },
                { loadingState.postValue(null) }
            )
            if (response != null)
                loadingState.postValue(response)
        }
    }

    fun submitApply(typeId: Int, nameId: Int, imagePaths: List<String>) {
        viewModelScope.launch {
            modelInstance.postValue(StatusBean.ShowLoadingDialog("提交中..."))
            try {
                val imageUrls = mutableListOf<String>()
                // Uploads run one at a time in list order, so the URL order matches imagePaths.
                for (path in imagePaths) {
                    val authUrl = UploadHelper.uploadAndRequestAuth(path)
                    // Prefer the full URL, fall back to the plain one
                    val urlToStore = authUrl?.fullurl?.takeIf { it.isNotBlank() }
                        ?: authUrl?.url
                        ?: ""
                    // One blank result aborts the whole submission, and nothing reaches
                    // defaultState.
                    if (urlToStore.isBlank()) {
                        return@launch
                    }
                    imageUrls.add(urlToStore)
                }
                // Example: uploads giving "u1" and "u2" send "u1,u2"; an empty imagePaths sends
                // "".
                val response = ApiRequests.submitVerifyApply(typeId, nameId, imageUrls.joinToString(","))
                    .tryAwaitExt()
                if (response != null) {
                    defaultState.postValue(response)
                }
            } finally {
                // This runs in finally, so the dialog is hidden even on early return, failure or
                // cancellation.
                modelInstance.postValue(StatusBean.HideLoadingDialog)
            }
        }
    }
}
