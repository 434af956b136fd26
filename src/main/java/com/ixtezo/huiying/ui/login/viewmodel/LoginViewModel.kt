/*
 * Runs the login screen's network calls: phone plus code, phone plus code with a third-party
 * openid, one-tap login by access token, QQ, WeChat, and sending a verification code. Each call is
 * launched in viewModelScope. Most calls show a loading dialog through the inherited model first
 * and hide it whether or not a result comes back. Results go to separate ListLiveData streams that
 * the screen observes. One-tap, QQ and WeChat responses also write userId and token into
 * UserSession, and continueLogin passes the last phone result on to the one-tap stream.
 */
package com.ixtezo.huiying.ui.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.bean.LoginBean
import com.ixtezo.huiying.bean.LoginWeChatBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiErrorMapper
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.splash.SplashViewModel
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch
import livedata.ListLiveData

class LoginViewModel : SplashViewModel() {

    /**
     * Both phone-login methods post here, and continueLogin reads the latest value back.
     */
    val loginResult by lazy { ListLiveData<LoginBean>() }
    val aliyunLoginResult by lazy { ListLiveData<LoginBean>() }
    /**
     * Nullable because QQ and WeChat post null here on error or failure. Both providers share this
     * stream, so an observer cannot tell them apart.
     */
    val wechatLoginResult by lazy { ListLiveData<LoginWeChatBean?>() }

    fun login(phone: String?, code: String?) {
        viewModelScope.launch {
            model.value = StatusBean.ShowLoadingDialog("登陆中...")
            // When tryAwaitExt gives null, the run branch only hides the dialog, so loginResult
            // receives nothing.
            ApiRequests.loginByMobile(phone, code).tryAwaitExt()?.also {
                model.value = StatusBean.HideLoadingDialog
                loginResult.setValue(it)
            } ?: run {
                model.value = StatusBean.HideLoadingDialog
            }
        }
    }

    fun loginWithOpenId(phone: String?, code: String?, type: String?, openid: String?) {
        viewModelScope.launch {
            model.value = StatusBean.ShowLoadingDialog("登陆中...")
            ApiRequests.loginByMobileAndOpenId(phone, code, type, openid).tryAwaitExt()?.also {
                model.value = StatusBean.HideLoadingDialog
                loginResult.setValue(it)
            } ?: run {
                model.value = StatusBean.HideLoadingDialog
            }
        }
    }

    fun reqeuestAliyunLogin(accessToken: String) {
        viewModelScope.launch {
            // Unlike the other logins, this shows no loading dialog and posts nothing when the
            // result is null.
            ApiRequests.aliyunLogin(accessToken).tryAwaitExt()?.also {
                // A response without userinfo leaves userId as 0 and token as an empty string.
                UserSession.userId = it?.userinfo?.userId ?:0
                UserSession.token = it.userinfo?.token ?:""
                aliyunLoginResult.setValue(it)
            }
        }
    }

    fun requestQQLogin(
        openId:String,accessToken:String,
        nickname: String,
        avatar: String
    ) {
        viewModelScope.launch {
            model.value = StatusBean.ShowLoadingDialog("登陆中...")
            // Both callbacks hide the dialog and post null, so observers see an explicit failure
            // instead of silence.
            ApiRequests.loginByQq(openId,accessToken,nickname,avatar).tryAwaitExt( onError = {
                model.value = StatusBean.HideLoadingDialog
                wechatLoginResult.setValue(null)
            }, onFailure = {
                model.value = StatusBean.HideLoadingDialog
                wechatLoginResult.setValue(null)
            })?.also {
                model.value = StatusBean.HideLoadingDialog
                // only a "login" type response carries the session to store
                if (it.type.contains("login")){
                    UserSession.userId = it.data.userinfo.user_id
                    UserSession.token = it.data.userinfo.token ?:""
                }
                // Responses of other types are posted too, but they leave UserSession unchanged.
                wechatLoginResult.setValue(it)
            }
        }
    }

    fun requestWechatLogin(
        code:String
    ) {
        viewModelScope.launch{
            model.value = StatusBean.ShowLoadingDialog("登陆中...")
            ApiRequests.loginByWechat(code).tryAwaitExt(
                onError = {
                    model.value = StatusBean.HideLoadingDialog
                    wechatLoginResult.setValue(null)
                },
                onFailure = {
                    model.value = StatusBean.HideLoadingDialog
                    wechatLoginResult.setValue(null)
                }
            )?.also {
                model.value = StatusBean.HideLoadingDialog
                // only a "login" type response carries the session to store
                if (it.type.contains("login")){
                    UserSession.userId = it.data.userinfo.user_id
                    UserSession.token = it.data.userinfo.token ?:""
                }
                wechatLoginResult.setValue(it)
            }
        }
    }


    /** A phone login whose jump_type lets it go on continues as the one-tap login does. */
    fun continueLogin() {
        // Does nothing if no phone login has produced a value yet.
        loginResult.value?.let { aliyunLoginResult.setValue(it) }
    }

    // 请求验证码状态 ========================

    fun sendCode(phone: String?) {
        viewModelScope.launch{

            // loadingState is set to true only when a result arrives. On error it turns false, and
            // errorMessage holds the exception message or an empty string. On failure the message
            // comes from ApiErrorMapper.
            ApiRequests.sendCode(phone).tryAwaitExt( onError = {
                loadingState.setValue(false)
                errorMessage.setValue(it.message?:"")
            }, onFailure = {
                loadingState.setValue(false)
                errorMessage.setValue(ApiErrorMapper.INSTANCE.getErrorMessage(it))
            })?.let {
                loadingState.setValue(true)
            }

        }
    }

    /**
     * These are declared after sendCode uses them, but lazy initialisation creates each one on
     * first access, so declaration order does not matter.
     */
    val loadingState by lazy { ListLiveData<Boolean>() }
    val errorMessage by lazy { ListLiveData<String>() }
}
