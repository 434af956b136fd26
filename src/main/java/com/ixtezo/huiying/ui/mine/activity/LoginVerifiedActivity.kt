/*
 * Collects a name and ID number, runs face verification with the ZIM SDK, and then either finishes
 * the login or sends the user to the quit screen. The flow runs from the submit click, through the
 * camera permission and the view model's auth request, which returns a certify id. That id is
 * passed to the SDK's verify call, and an accepted face result goes back to the view model for
 * checking. Results come back through LiveData observers, and an IM login with the returned user
 * sig completes the flow. The session token is cleared when the screen is destroyed unless that IM
 * login succeeded first.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.databinding.ActivityLoginVerifiedBinding
import com.ixtezo.huiying.ui.mine.viewmodel.VerifiedViewModel
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.PermissionRequester
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMCallback
import androidx.core.text.HtmlCompat
import com.ixtezo.huiying.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import app.dialog.MessageDialog

/**
 * The view model must emit authResult before face verification can start, and newCheckFaceResult
 * only after a code-1000 SDK response.
 */
class LoginVerifiedActivity : BaseVMActivity<ActivityLoginVerifiedBinding, VerifiedViewModel>() {

    /**
     * Filled by the tip observer; stays null until it fires, so the dialog cannot open before
     * then.
     */
    private var faceTip: String? = null
    /**
     * Only ImLoginCallback.onSuccess sets this to false, which keeps the token alive after this
     * screen closes.
     */
    private var logoutOnDestroy = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        immersionBar { statusBarDarkFont(!ThemeManager.isDarkMode(this@LoginVerifiedActivity)) }
        mBinding.activity = this
        // The SDK is installed here because getMetaInfos and verify are called later.
        ZIMFacade.install(applicationContext)

        // Values from an earlier run are prefilled with the cursor at the end; null or empty
        // values leave the field blank.
        UserSession.idcardName?.takeIf { it.isNotEmpty() }?.let {
            mBinding.nameInput.setText(it)
            mBinding.nameInput.setSelection(it.length)
        }
        UserSession.idcardNo?.takeIf { it.isNotEmpty() }?.let {
            mBinding.idCardInput.setText(it)
            mBinding.idCardInput.setSelection(it.length)
        }
    }

    override fun initData() {
        getViewModel().requestInitData(7)
    }

    override fun initObservers() {
        getViewModel().authResult.observe(this) { certifyId ->
            startFaceVerify(certifyId)
        }
        getViewModel().newCheckFaceResult.observe(this) { data ->
            showToast("实名认证成功")
            // The API value wins over typed input, and blank strings count as missing. If both are
            // blank, the stored session value is left unchanged.
            val nameFromApi = data.userinfo?.idcard_name?.takeIf { it.isNotBlank() }
            val name = nameFromApi ?: mBinding.nameInput.text?.toString()?.takeIf { it.isNotBlank() }
            val idCardNo = data.userinfo?.idcard_no?.takeIf { it.isNotBlank() }
                ?: mBinding.idCardInput.text?.toString()?.takeIf { it.isNotBlank() }
            name?.let { UserSession.idcardName = it }
            idCardNo?.let { UserSession.idcardNo = it }
            // Any jump_type other than 1 or 4 only stores the identity and stays on this screen.
            when (data.jump_type) {
                1 -> getViewModel().goToNextStep()
                4 -> {
                    UserSession.token = ""
                    // The manual start is a fallback for when redirectSelfProfile returns false.
                    // FLAG_ACTIVITY_NEW_TASK is added only when findActivity gives null.
                    if (!redirectSelfProfile(this, QuitAppActivity::class.java, null)) {
                        val optimizedContext = this.findActivity()
                        val finalContext = optimizedContext ?: this
                        val intent = Intent(finalContext, QuitAppActivity::class.java).apply {
                            if (optimizedContext == null) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                        finalContext.startActivity(intent)
                    }
                }
            }
        }
        getViewModel().getFaceTipResult().observe(this) { tip ->
            faceTip = tip
        }
        // Callers that started this screen for a result receive RESULT_OK with idcard_status 1.
        getViewModel().checkFaceResult.observe(this) {
            showToast("实名认证成功")
            val resultIntent = Intent().apply { putExtra("idcard_status", 1) }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        getViewModel().getUserSigResult().observe(this) { userSig ->
            ImClient.INSTANCE.login(userSig, ImLoginCallback(this))
        }
    }

    private fun startFaceVerify(certifyId: String) {
        // The callback always returns true, whatever handleZimResponse decides.
        ZIMFacadeBuilder.create(applicationContext)
            .verify(certifyId, true, null) { response ->
                handleZimResponse(certifyId, response)
                true
            }
    }

    private fun handleZimResponse(certifyId: String, response: ZIMResponse): Boolean {
        // Only 1000 continues to the server check. The other listed codes show a toast, and any
        // unlisted code is ignored silently.
        when (response.code) {
            1000 -> getViewModel().requestNewCheckFaceAuth(certifyId)

            1001 -> ToastUtils.show("刷脸失败")
            1003 -> ToastUtils.show("取消刷脸")
            2006 -> ToastUtils.show("刷脸失败，认证未通过")
            2002 -> ToastUtils.show("网络异常，请重试")
            2003 -> ToastUtils.show("客户端设备时间错误")
        }
        return true
    }

    private fun showWhyFaceDialog() {
        val content = faceTip
        if (content.isNullOrEmpty()) {
            showToast("内容加载中，请稍候")
            return
        }
        MessageDialog.newInstance()
            .setTitle("为什么需要人脸认证")
            .setMessage(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setCancelText("退出APP")
            .setConfirmText("我已知晓")
            .setDialogCancelable(false)
            .setCallback(WhyFaceDialogListener())
            .showInActivity(this)
    }

    private fun submitVerification() {
        // Only emptiness is checked here; the format is not validated.
        if (mBinding.nameInput.text.toString().isEmpty()) {
            showToast("请输入姓名")
            return
        }
        if (mBinding.idCardInput.text.toString().isEmpty()) {
            showToast("请输入证件号码")
            return
        }
        PermissionRequester.requestWithCallbacks(
            this,
            PermissionUtils.cameraPermissions(),
            {
                // Meta infos are read only after the camera permission is granted, then sent with
                // the auth request.
                val metaInfos = ZIMFacade.getMetaInfos(applicationContext)
                getViewModel().requestAuth(
                    mBinding.idCardInput.text.toString(),
                    mBinding.nameInput.text.toString(),
                    metaInfos
                )
            },
            {
                showToast("请允许使用相机权限")
            },
            null
        )
    }

    /**
     * The annotation filters out repeated rapid clicks, so one tap cannot start two requests.
     */
    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.tv_submit -> submitVerification()
            R.id.check -> showWhyFaceDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (logoutOnDestroy) {
        UserSession.token = ""
    }
}
    /**
     * The callback holds the activity directly so that it can clear logoutOnDestroy and continue
     * the flow.
     */
    private class ImLoginCallback(
        private val activity: LoginVerifiedActivity,
    ) : V2TIMCallback {
        override fun onSuccess() {
            activity.logoutOnDestroy = false
            EventBus.getDefault().post(EventBusBean("login_success"))
            ContentPreferenceActivity.continueAfterLogin(activity)
        }

        /**
         * After a failure the flag stays true, so the token is still cleared when the screen is
         * destroyed.
         */
        override fun onError(code: Int, desc: String?) {
            activity.showToast("登录失败，请重新登录")
    }
    }
}
