package com.ixtezo.huiying.ui.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.updateUserInfo
import com.ixtezo.huiying.utils.UploadHelper
import kotlinx.coroutines.launch
import livedata.ListLiveData

class EditInfoViewModel : BaseViewModel() {
    val avatar by lazy { ListLiveData<Any>() }
    val nickname by lazy { ListLiveData<Any>() }
    val birthday by lazy { ListLiveData<Any>() }
    val signature by lazy { ListLiveData<Any>() }


    private fun submitAvatar(path: String) {
        viewModelScope.launch {
            val bean =
                updateUserInfo(
                    avatarUrl = path,
                ).tryAwaitExt()
            // The avatar LiveData receives the uploaded network URL, not the local file path, and
            // only when the update returns a non-null result.
            bean?.let {
                avatar.postValue(path)
            }
        }
    }

    fun updateAvatar(path: String) {
        viewModelScope.launch {
            // A null upload result ends here, so nothing is submitted.
            val result = UploadHelper.uploadAndRequestAuth(path) { isShow ->
                statusLiveData.postValue(
                    if (isShow) StatusBean.ShowLoadingDialog("上传中...") else StatusBean.HideLoadingDialog
                )
            } ?: return@launch
            // Prefer the full URL, fall back to the plain one
            val net = result.fullurl.takeIf { it.isNotEmpty() } ?: result.url
            // The upload result may carry neither URL, so the profile is left untouched rather
            // than saved with an empty avatar.
            if (net.isNullOrEmpty()) return@launch
            submitAvatar(net)
        }
    }

    fun updateBirthday(birthday:String){
        viewModelScope.launch {
            updateUserInfo(birthdayDate = birthday).tryAwaitExt()?.let {
                // The parameter shadows the property, so the qualifier is needed to reach the
                // LiveData.
                this@EditInfoViewModel.birthday.postValue(birthday)
            }
        }
    }

    fun updateNickname(nickname:String){
        viewModelScope.launch {
            updateUserInfo(username = nickname).tryAwaitExt()?.let {
                this@EditInfoViewModel.nickname.postValue(nickname)
            }
        }
    }
    fun updateSignature(signature:String){
        viewModelScope.launch {
            updateUserInfo(signature = signature).tryAwaitExt()?.let {
                this@EditInfoViewModel.signature.postValue(signature)
            }
        }
    }
}
