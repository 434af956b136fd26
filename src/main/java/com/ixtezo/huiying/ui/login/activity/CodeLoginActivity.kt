/*
 * Drives a phone and SMS-code screen that either logs in or binds a new phone number, depending on
 * the "type" extra. Text watchers keep the trimmed phone and code, and those values gate both the
 * login button and submitLogin. sendCode hands the request to LoginViewModel, whose loadingState
 * then starts the countdown or re-enables the send button. A login result stores session fields
 * and branches on jump_type. A finished login leads to a user signature request, and that
 * signature is used for the IM login.
 */
package com.ixtezo.huiying.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.databinding.ActivityCodeLoginBinding
import com.ixtezo.huiying.ui.login.viewmodel.LoginViewModel
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity
import com.ixtezo.huiying.ui.mine.activity.LoginVerifiedActivity
import com.ixtezo.huiying.ui.mine.activity.QuitAppActivity
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus
import app.richtext.findActivity
import app.richtext.isLoginWebActivity

/**
 * 手机验证码登录
 */
@SuppressLint("SetTextI18n")
class CodeLoginActivity : BaseVMActivity<ActivityCodeLoginBinding, LoginViewModel>() {

    /**
     * Trimmed text from the two input watchers; both must be non-empty before login can be
     * submitted.
     */
    private var phone: String? = null
    private var code: String? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * A value of 1 selects SMS login; any other value switches the titles and sends
     * loginWithOpenId with openType and openId instead.
     */
    private var loginType = 1

    private var openType = 1
    private var openId = ""

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setActivity(this)
        super.initView(savedInstanceState)
        initTitleBar(mBinding.titleBar, "", backgroundColor = R.color.theme_background)
        immersionBar(mBinding.titleBar.root)
        // The stored token is cleared on entry, and a new one is only set by a login result.
        UserSession.setToken("")
        val bundle = intent?.extras // kept over a recreation; nothing saves these in the state bundle
        // Bundle.getInt returns 0 for an absent key, so the fallback of 1 applies only when there
        // are no extras at all; extras without "type" give 0 and take the binding branch.
        loginType = bundle?.getInt("type") ?: 1
        openType = bundle?.getInt("openType") ?: 1
        openId = bundle?.getString("openid") ?: ""
        mBinding.smsTitle.text = if (loginType == 1) "短信验证登录" else "手机号绑定"
        mBinding.registerTitle.text =
            if (loginType == 1) "未注册过的手机通过验证后自动注册" else "请输入未注册过的新手机号进行换绑"
        // 设置手机号输入监听
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Leading and trailing characters up to and including space are dropped, so "
                // 1380 " becomes "1380".
                phone = s.toString().trim { it <= ' ' }
                updateSubmitButton()
            }
        })

        // 设置验证码输入监听
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                code = s.toString().trim { it <= ' ' }
                updateSubmitButton()
            }
        })

        // 初始化倒计时
        startCountdown()
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        // Both fields must be non-empty; for example, a filled phone with an empty code keeps the
        // button disabled.
        mBinding.tvLogin.isEnabled = !phone.isNullOrEmpty() && !code.isNullOrEmpty()
    }

    /**
     * 初始化倒计时
     */
    private fun startCountdown() {
        // The timer is only created here; it starts when loadingState emits true. It runs 60 s in
        // 1 s steps.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division of the remaining time, so 45300 ms shows "45s".
                mBinding.tvSendCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // Once the countdown ends, sending is allowed again.
                mBinding.tvSendCode.isEnabled = true
                mBinding.tvSendCode.text = "重新发送"
            }
        }
    }

    /**
     * 提交登录
     */
    fun submitLogin() {
        // 检查手机号
        if (phone.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }

        // 检查验证码
        if (code.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }

        // The same phone and code go to either the plain login or the open-id binding call,
        // depending on loginType.
        if (loginType == 1) {
            getViewModel().login(phone, code)
        } else {
            getViewModel().loginWithOpenId(phone, code, openType.toString(), openId)
        }
    }

    /**
     * 发送验证码
     */
    fun sendCode() {
        // 检查手机号
        if (phone.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }

        // 禁用按钮
        mBinding.tvSendCode.isEnabled = false

        getViewModel().sendCode(phone)
    }

    override fun initObservers() {
        // True means the code request started, so the countdown begins; false re-enables sending
        // at once.
        getViewModel().loadingState.observe(this) {
            if (it) {
                countDownTimer?.start()
            } else {
                mBinding.tvSendCode.isEnabled = true
            }
        }
        getViewModel().errorMessage.observe(this) {
            // Empty messages are ignored, so no blank toast appears.
            if (it.isNotEmpty()) {
                showToast(it)
            }
        }
        getViewModel().loginResult.observe(this) {
            // Missing userinfo stores userId 0 and an empty token.
            UserSession.setUserId(it.userinfo?.userId ?: 0)
            UserSession.setToken(it.userinfo?.token ?: "")
            val idcardName = it.userinfo?.idcard_name
            val idcardNo = it.userinfo?.idcard_no
            // Identity name and number are written only when present, so earlier stored values are
            // kept otherwise.
            idcardName?.let { name ->
                UserSession.setIdcardName(name)
            }
            idcardNo?.let { idno ->
                UserSession.setIdcardNo(idno)
            }
            // jump_type 1 continues the login in the view model, 2 opens verification, and 4
            // clears the token and opens the quit screen. Any other value, or null, only leaves
            // the session fields stored above.
            when (it.userinfo?.jump_type) {
                1 -> {
                    getViewModel().continueLogin()
                }

                2 -> {
                    // The screen is started only when isLoginWebActivity returns false. The
                    // context comes from findActivity, or is this activity when that returns null;
                    // in the null case the NEW_TASK flag is added.
                    if ((!isLoginWebActivity(this@CodeLoginActivity, LoginVerifiedActivity::class.java, null))) {
                        val activity = findActivity(this@CodeLoginActivity)
                        val ac = activity ?: this@CodeLoginActivity
                        val intent =
                            Intent(
                                ac,
                                LoginVerifiedActivity::class.java
                            )
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ac.startActivity(intent)
                    }
                    // Whether or not a screen was started, all activities tracked by ActivityUtils
                    // are finished afterwards.
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                }

                4 -> {
                    // The token is cleared here even though the userId and identity fields set
                    // above remain stored.
                    UserSession.setToken("")
                    if ((!isLoginWebActivity(this@CodeLoginActivity, QuitAppActivity::class.java, null))) {
                        val activity = findActivity(this@CodeLoginActivity)
                        val ac = activity ?: this@CodeLoginActivity
                        val intent =
                            Intent(
                                ac,
                                QuitAppActivity::class.java
                            )
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ac.startActivity(intent)
                    }
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                }
            }
        }
        // A finished login fetches the IM signature of the new session, then logs in to IM with it.
        getViewModel().aliyunLoginResult.observe(this) {
            getViewModel().requestUserSig()
        }
        getViewModel().repository.observe(this) {
            // A null signature is passed as an empty string. On success, a "login_success" event
            // is posted and the flow continues in ContentPreferenceActivity. On failure, only a
            // toast is shown and the stored session is kept.
            ImClient.INSTANCE.login(it ?: "", object : V2TIMCallback {
                override fun onSuccess() {
                    EventBus.getDefault().post(EventBusBean("login_success"))
                    ContentPreferenceActivity.continueAfterLogin(
                        this@CodeLoginActivity
                    )
                }

                override fun onError(code: Int, desc: String?) {
                    showToast("登录失败，请重新登录")
                }
            })
        }
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Only the send-code and login views are handled; clicks on other ids do nothing.
        when (v.id) {
            R.id.tv_send_code -> sendCode()
            R.id.tv_login -> submitLogin()
        }
    }
}
