/*
 * Runs identity-verification network calls on viewModelScope and posts each non-null response to
 * its own ListLiveData for the screen to observe. Protocol text and user-signature requests reuse
 * the inherited SplashViewModel calls, and their results are exposed here through getFaceTipResult
 * and getUserSigResult.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.bean.VerifiedNewsBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.splash.SplashViewModel
import kotlinx.coroutines.launch
import livedata.ListLiveData

class VerifiedViewModel : SplashViewModel() {

    /**
     * Being lazy, the first access creates one instance, which both observers and later requests
     * then share.
     */
    val authResult: ListLiveData<String> by lazy { ListLiveData<String>() }
    val checkFaceResult: ListLiveData<Any> by lazy{ ListLiveData<Any>() }
    val newCheckFaceResult: ListLiveData<VerifiedNewsBean> by lazy{ ListLiveData<VerifiedNewsBean>() }
    /**
     * 提交实名认证信息
     */
    fun requestAuth(idCardNum: String, name: String, metaInfo: String) {
        viewModelScope.launch {
            val result = ApiRequests.authUserIdCard(idCardNum, name, metaInfo).tryAwaitExt()
            // When tryAwaitExt returns null, nothing is posted, so observers receive no value for
            // that request.
            result?.let { authResult.value = (result) }
        }
    }

    fun requestCheckFaceAuth(certifyId: String) {
        viewModelScope.launch {
            val result = ApiRequests.checkFaceAuth(certifyId).tryAwaitExt()
            result?.let { checkFaceResult.value = (result) }
        }
    }

    /**
     * It follows the same flow as requestCheckFaceAuth, but calls checkFaceAuthVerified and
     * publishes a typed VerifiedNewsBean.
     */
    fun requestNewCheckFaceAuth(certifyId: String) {
        viewModelScope.launch {
            val result = ApiRequests.checkFaceAuthVerified(certifyId).tryAwaitExt()
            result?.let { newCheckFaceResult.value = (result) }
        }
    }

    /** The app text shown as the face-check explanation (id 7 on the login check). */
    fun requestInitData(id: Int) = requestProtocol(id)

    fun getFaceTipResult() = protocolResult

    /** A passed login check goes on as a login does: the IM signature of the session comes next. */
    fun goToNextStep() = requestUserSig()

    /**
     * Hands back the inherited repository rather than a LiveData declared in this class.
     */
    fun getUserSigResult() = repository
}
