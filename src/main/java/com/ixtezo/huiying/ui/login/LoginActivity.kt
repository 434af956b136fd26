package com.ixtezo.huiying.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.databinding.ActivityLoginBinding
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.login.activity.CodeLoginActivity
import com.ixtezo.huiying.ui.login.viewmodel.LoginViewModel
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity
import com.ixtezo.huiying.utils.AppInstallChecker
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.QqShareHelper
import com.ixtezo.huiying.utils.WeChatManager
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录入口：手机验证码登录、微信登录、QQ 登录，以及用户协议和隐私政策。
 * A third-party login whose account has no phone yet goes on to CodeLoginActivity to bind one.
 */
class LoginActivity : BaseVMActivity<ActivityLoginBinding, LoginViewModel>() {

    /** 1 WeChat, 2 QQ: the openType CodeLoginActivity binds the openid with. */
    private var openType = 1

    /** Title of the agreement page that was asked for last. */
    private var protocolTitle = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setActivity(this)
        super.initView(savedInstanceState)
        immersionBar()
    }

    override fun initData() {}

    override fun isEventBusEnabled(): Boolean = true

    override fun initObservers() {
        getViewModel().wechatLoginResult.observe(this) { result ->
            // A failed request sets null, which ListLiveData drops; this only guards.
            if (result == null) return@observe
            if (result.type.contains("login")) {
                getViewModel().requestUserSig()
            } else {
                openCodeLogin(bundleOf("type" to 2, "openType" to openType, "openid" to result.data?.openid))
            }
        }
        // The IM signature of the new session; an empty one means its request failed.
        getViewModel().repository.observe(this) { userSig ->
            ImClient.INSTANCE.login(userSig ?: "", object : V2TIMCallback {
                override fun onSuccess() {
                    EventBus.getDefault().post(EventBusBean(EventBusBean.TYPE_LOGIN_SUCCESS))
                    ContentPreferenceActivity.continueAfterLogin(this@LoginActivity)
                    finish()
                }

                override fun onError(code: Int, desc: String?) {
                    showToast("登录失败，请重新登录")
                }
            })
        }
        getViewModel().protocolResult.observe(this) {
            val bundle = bundleOf(
                "title" to protocolTitle,
                "url" to "",
                "rich_content" to it,
                "show_action_button" to false
            )
            start(RichTextActivity::class.java, bundle)
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v) {
            mBinding.primaryText -> openCodeLogin(bundleOf("type" to 1))
            mBinding.leftImage -> loginWithWechat()
            mBinding.rightImage -> loginWithQq()
            mBinding.registerText -> {
                protocolTitle = "用户协议"
                getViewModel().requestProtocol(1)
            }
            mBinding.forgotText -> {
                protocolTitle = "隐私政策"
                getViewModel().requestProtocol(2)
            }
        }
    }

    private fun loginWithWechat() {
        if (!AppInstallChecker.INSTANCE.isPackageInstalled(this, "com.tencent.mm")) {
            showToast("请安装微信")
            return
        }
        openType = 1
        WeChatManager.login()
    }

    /** The authorization code that the WeChat callback posts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBusBean) {
        when (bean.type) {
            EventBusBean.TYPE_WECHAT_LOGIN_SUCCESS -> getViewModel().requestWechatLogin(bean.paramString1 ?: "")
            EventBusBean.TYPE_WECHAT_LOGIN_CANCEL -> showToast("已取消微信登录")
            EventBusBean.TYPE_WECHAT_LOGIN_FAIL -> showToast("微信登录失败")
            // Signed in on the code screen that covers this one (phone, or a bind): this screen closes
            // too. Its own WeChat/QQ sign-in (while it is shown) finishes it in the IM observer above.
            EventBusBean.TYPE_LOGIN_SUCCESS -> if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) finish()
        }
    }

    private fun loginWithQq() {
        openType = 2
        QqShareHelper.INSTANCE.loginWithQq(this, { openId: String, token: String, nickname: String, avatar: String ->
            getViewModel().requestQQLogin(openId, token, nickname, avatar)
        }, { _: Int, message: String? ->
            showToast(message ?: "QQ 登录失败")
        })
    }

    private fun openCodeLogin(bundle: Bundle) = start(CodeLoginActivity::class.java, bundle)

    private fun start(target: Class<*>, bundle: Bundle) {
        if (!redirectSelfProfile(this, target, bundle)) {
            val host = findActivity(this)
            val context = host ?: this
            context.startActivity(Intent(context, target).apply {
                putExtras(bundle)
                if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
