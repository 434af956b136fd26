/*
 * Starts the phone-change network requests on viewModelScope and reports each request's outcome
 * through its own ListLiveData, which observers read.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

/**
 * desc   : 更改手机号ViewModel
 */
class ModifyPhoneViewModel : BaseViewModel() {

    /**
     * Receives true when sending the code succeeds and false when tryAwaitExt reports a failure or
     * an error.
     */
    val sendCodeResult by lazy { ListLiveData<Boolean>() }

    val originPhoneResult by lazy { ListLiveData<String>() }

    val bindPhoneResult by lazy { ListLiveData<String>() }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String) {

        viewModelScope.launch {
            ApiRequests.sendCode(phone).tryAwaitExt(
                onFailure = { sendCodeResult.postValue(false) },
                onError = {   sendCodeResult.postValue(false)  }
            )?.let {
                // Posts true only when tryAwaitExt returns a non-null result.
                sendCodeResult.postValue(true)
            }

        }
    }

    fun submitOriginPhoneVerified(code : String) {

        viewModelScope.launch {
            // No failure handlers are passed, so a failed check posts nothing and observers only
            // see the empty string on success.
            ApiRequests.checkOldMobile(code).tryAwaitExt()?.let {
                originPhoneResult.postValue("")
            }
        }
    }

    fun bindPhone(phone : String , code : String){
        viewModelScope.launch {
            ApiRequests.changeMobile(phone ,code).tryAwaitExt()?.let{
                // Posts the non-null result returned by the changeMobile request.
                bindPhoneResult.postValue(it)
            }
        }
    }
}
