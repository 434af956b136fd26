/*
 * Edits the user's profile one field at a time, sending each change to the server from a coroutine
 * in viewModelScope. The matching live data holder is updated only when tryAwaitExt returns a
 * non-null result, so a null result leaves the shown value unchanged. Changing the avatar takes
 * two steps: updateAvatar uploads the local file, then submitAvatar saves the uploaded address.
 */
package com.ixtezo.huiying.ui.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.utils.UploadHelper
import kotlinx.coroutines.launch
import livedata.ListLiveData

class EditInfoViewModel : BaseViewModel() {
    val avatar by lazy { ListLiveData<Any>() }
    val nickname by lazy { ListLiveData<String>() }
    val birthday by lazy { ListLiveData<String>() }
    val signature by lazy { ListLiveData<String>() }


    /**
     * Fills only the second positional argument, which is the avatar, and posts the uploaded
     * network address rather than the local file path.
     */
    private fun submitAvatar(path: String) {
        viewModelScope.launch {
            val bean =
                ApiRequests.updateUserProfile(
                    null, path, null, null, null, null, null, null, null, null, null, null, null
                ).tryAwaitExt()
            bean?.let {
                avatar.postValue(path)
            }
        }
    }

    fun updateAvatar(path: String) {
        viewModelScope.launch {
            // The callback shows or hides the loading dialog while the upload runs. A null upload
            // result ends the coroutine without a profile request.
            val result = UploadHelper.uploadAndRequestAuth(path) { isShow ->
                modelInstance.postValue(
                    if (isShow) StatusBean.ShowLoadingDialog("上传中...") else StatusBean.HideLoadingDialog
                )
            } ?: return@launch
            // Prefer the full URL, fall back to the plain one
            val net = result.fullurl.takeIf { it.isNotEmpty() } ?: result.url
            // If fullurl is empty and url is null or empty, nothing is submitted.
            if (net.isNullOrEmpty()) return@launch
            submitAvatar(net)
        }
    }

    fun updateBirthday(birthday:String){
        viewModelScope.launch {
            ApiRequests.updateUserProfile(null, null, birthday, null, null, null, null, null, null, null, null, null, null).tryAwaitExt()?.let {
                // The parameter shadows the property, so the property is reached through the
                // class-qualified this.
                this@EditInfoViewModel.birthday.postValue(birthday)
            }
        }
    }

    fun updateNickname(nickname:String){
        viewModelScope.launch {
            ApiRequests.updateUserProfile(nickname, null, null, null, null, null, null, null, null, null, null, null, null).tryAwaitExt()?.let {
                this@EditInfoViewModel.nickname.postValue(nickname)
            }
        }
    }
    fun updateSignature(signature:String){
        viewModelScope.launch {
            ApiRequests.updateUserProfile(null, null, null, signature, null, null, null, null, null, null, null, null, null).tryAwaitExt()?.let {
                this@EditInfoViewModel.signature.postValue(signature)
            }
        }
    }
}
