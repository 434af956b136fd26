package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import od.a_2

/**
 * desc   : 更改手机号ViewModel
 */
class ModifyPhoneViewModel : BaseViewModel() {

    val sendCodeResult by lazy { a_2<Boolean>() }

    val originPhoneResult by lazy { a_2<String>() }

    val bindPhoneResult by lazy { a_2<String>() }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String) {

        viewModelScope.launch {
            ApiRequests.sendCode(phone).tryAwaitExt(
                success = { sendCodeResult.j(false) },
                error = {   sendCodeResult.j(false)  }
            )?.let {
                // Reached only when tryAwaitExt returns non-null; the success and error callbacks
                // pass false.
                sendCodeResult.j(true)
            }

        }
    }

    fun submitOriginPhoneVerified(code : String) {

        viewModelScope.launch {
            // The returned value is ignored; only a non-null result reaches originPhoneResult.
            ApiRequests.checkOldMobile(code).tryAwaitExt()?.let {
                originPhoneResult.j("")
            }
        }
    }

    fun bindPhone(phone : String , code : String){
        viewModelScope.launch {
            // Unlike the old-number check, the returned value itself is passed on.
            ApiRequests.changeMobile(phone ,code).tryAwaitExt()?.let{
                bindPhoneResult.j(it)
            }
        }
    }
}
