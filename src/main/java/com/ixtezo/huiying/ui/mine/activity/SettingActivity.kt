/*
 * Settings screen for the user passed in the "bean" extra: it shows the masked phone, the
 * real-name status and the saved theme label, and sends each row tap either to a confirm dialog or
 * to another screen. Logout and account cancellation are requested from the view model, and the
 * observers on its logoutState and cancelAccountState clear the session token, open LoginActivity
 * and finish every other activity. Each navigation first tries startActivityAfterUnlock and starts
 * the activity directly only when that returns false. Real-name verification runs through
 * ActivityResultHelper, and its result updates the cached bean and the status label.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.ActivitySettingBinding
import com.ixtezo.huiying.ui.login.LoginActivity
import com.ixtezo.huiying.ui.mine.viewmodel.SettingViewModel
import com.ixtezo.huiying.ui.userinfo.activity.EditInfoActivity
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.UserSession
import app.dialog.MessageDialog
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.startActivityAfterUnlock

/**
 * 个人设置页
 */
class SettingActivity : BaseVMActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * Read once from the intent and possibly null, so every use is null-safe; the verification
     * callback changes this same object, so later extras and labels see the new status.
     */
    private val userInfo by lazy {
        intent.getParcelableExtra<UserInfoBean?>("bean")
    }
    private val activityResultHelper = ActivityResultHelper(this)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar(binding.titleBar, "设置")
        setupStatusBar(binding.titleBar.root)
        binding.activity = this
        // Only an 11-character number is masked; any other value, including null, is shown
        // unchanged.
        binding.tvPhone.text = userInfo?.mobile.maskPhone()
        // Status 0 means not verified; any other value shows verified, including a missing bean,
        // because null == 0 is false.
        binding.tvVerified.text = if (userInfo?.idcard_status == 0) "点击认证" else "已认证"
        val savedTheme = ThemeManager.getSavedTheme()
        // Codes 0, 1 and 2 are dark, light and follow-system, matching what ThemeActivity saves;
        // an unknown code leaves the row blank.
        when (savedTheme) {
            0 -> {
                binding.tvTheme.text = "深色模式"
            }

            1 -> {
                binding.tvTheme.text = "浅色模式"
            }

            2 -> {
                binding.tvTheme.text = "跟随系统"
            }

            else -> {
                binding.tvTheme.text = ""
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from ThemeActivity: a pick that keeps the night mode recreates nothing, so the row
        // is read again (codes 0, 1, 2 as in initView).
        binding.tvTheme.text = listOf("深色模式", "浅色模式", "跟随系统").getOrElse(ThemeManager.getSavedTheme()) { "" }
    }

    override fun initData() {

    }

    override fun initObservers() {
        // The emitted value is cast to String? and shown as a toast only when it is not null.
        viewModel.logoutState.observe(this, SettingFunctionObserver { message ->
            logoutWithMessage(message as String?)
        })
        // The emitted value is ignored, so any emission ends the session.
        viewModel.cancelAccountState.observe(this, SettingFunctionObserver {
            logoutAndToast()
        })
    }

    /**
     * Clears both the token and the login type before leaving, then shows the login screen.
     */
    private fun logoutAndToast() {
        UserSession.updateToken("")
        UserSession.updateLoginType(0)
        showToast("注销成功")
        // In the fallback, a null findActivity result means the context is not an activity, and
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        if (!startActivityAfterUnlock(this, LoginActivity::class.java, null)) {
            val ctx = findActivity(this)
            val base = ctx ?: this
            val intent = Intent(base, LoginActivity::class.java)
            if (ctx == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            base.startActivity(intent)
        }
        // Runs after the login screen is started, so LoginActivity is the only screen left on the
        // stack.
        ActivityUtils.finishOtherActivities(LoginActivity::class.java, true)
    }

    /**
     * Unlike logoutAndToast, this shows the message from the view model and leaves the login type
     * unchanged.
     */
    private fun logoutWithMessage(message: String?) {
        message?.let { showToast(it) }
        UserSession.updateToken("")
        if (!startActivityAfterUnlock(this, LoginActivity::class.java, null)) {
            val ctx = findActivity(this)
            val base = ctx ?: this
            val intent = Intent(base, LoginActivity::class.java)
            if (ctx == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            base.startActivity(intent)
        }
        ActivityUtils.finishOtherActivities(LoginActivity::class.java, true)
    }

    /**
     * Keeps the first three and last four digits, for example "13812345678" becomes "138****5678";
     * a null or other-length string is returned as it is.
     */
    private fun String?.maskPhone(): String? {
        return takeIf { it?.length == 11 }?.let {
            "${it.substring(0, 3)}****${it.substring(7)}"
        } ?: this
    }

    /**
     * The cancel button carries the proceed label here, so onCancel is the path that goes on to
     * the second warning and onConfirm backs out.
     */
    fun confirmCancelAccount() {
        MessageDialog.newInstance()
            .setTitle("注销提示")
            .setMessage("您确定要注销账号吗？")
            .setCancelText("确定")
            .setConfirmText("取消")
            .setDialogCancelable(false)
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    // do nothing
                }

                override fun onCancel() {
                    showCancelAccountWarning()
                }
            })
            .showInActivity(this)
    }

    /**
     * Uses the usual button layout; the logout result arrives later through the logoutState
     * observer.
     */
    private fun confirmLogout() {
        MessageDialog.newInstance()
            .setTitle("退出提示")
            .setMessage("确定要退出登录吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onCancel() {
                    // do nothing
                }

                override fun onConfirm() {
                    viewModel.logout()
                }
            })
            .showInActivity(this)
    }

    private fun confirmChangePhone() {
        MessageDialog.newInstance()
            .setTitle("更换手机号提示")
            .setMessage("确定要更换手机号吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onCancel() {
                    // do nothing
                }

                // Passes the current mobile under "phone", which is null when no bean was given.
                override fun onConfirm() {
                    val bundle = bundleOf(
                        "phone" to userInfo?.mobile
                    )
                    if (!startActivityAfterUnlock(this@SettingActivity, VerifiedPhoneActivity::class.java, bundle)) {
                        val ctx = findActivity(this@SettingActivity)
                        val base = (ctx ?: this@SettingActivity)
                        val intent = Intent(base, VerifiedPhoneActivity::class.java)
                        if (bundle != null) intent.putExtras(bundle)
                        if (ctx == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        base.startActivity(intent)
                    }
                }
            })
            .showInActivity(this)
    }

    /**
     * Same swapped buttons as confirmCancelAccount: onCancel sends the cancellation request, and
     * its result comes back through cancelAccountState.
     */
    private fun showCancelAccountWarning() {
        MessageDialog.newInstance()
            .setTitle("慎重提醒")
            .setMessage("注销后所有数据无法找回，并且7日之内无法再次注册账号，确定要注销吗？")
            .setCancelText("确定")
            .setConfirmText("取消")
            .setDialogCancelable(false)
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onCancel() {
                    viewModel.cancelAccount()
                }

                override fun onConfirm() {
                    // do nothing
                }
            })
            .showInActivity(this)
    }

    private fun startRealNameVerify() {
        // isVerified is true when idcard_status is 0, which initView labels as not yet verified,
        // so the dialog opens only in that case; any other status or a missing bean shows the
        // repeat-verification toast.
        val isVerified = userInfo?.idcard_status == 0

        if (isVerified) {
            val spannableString = SpanUtils()
                .append("晴川非常重视保护您的个人隐私，请您阅读并同意")
                .append("《用户协议》").setForegroundColor(getColor(this, R.color.theme_primary))
                .append("和")
                .append("《隐私政策》").setForegroundColor(getColor(this, R.color.theme_primary))
                .append("内所有的条款和内容。\n\n如您同意以上协议，请点击“同意”。")
                .create()
            MessageDialog.newInstance()
                .setTitle("实名认证提示")
                .setMessage(spannableString)
                .setCancelText("稍后再说")
                .setConfirmText("去认证")
                .setCallback(object : MessageDialog.ButtonListener {
                    override fun onCancel() {
                        // do nothing
                    }

                    override fun onConfirm() {
                        val bundle = bundleOf()
                        // Builds the intent from the helper's context rather than from this
                        // activity.
                        val caller = activityResultHelper.getCaller()
                        val context = if (caller != null) activityResultHelper.getContext(caller) else null
                        val intent = Intent(context, VerifiedActivity::class.java)
                        if (bundle != null) intent.putExtras(bundle)
                        // A null result or a missing extra counts as 0, so the label goes back to
                        // "click to verify"; the value is written into the shared bean.
                        activityResultHelper.launch(intent) { data ->
                            userInfo?.idcard_status = data?.getIntExtra("idcard_status", 0) ?: 0
                            binding.tvVerified.text = if (userInfo?.idcard_status == 0) "点击认证" else "已认证"
                        }
                    }

                })
                .showInActivity(this)
        } else {
            showToast("请不要重复实名认证")
        }
    }

    /**
     * The privacy and profile rows pass the same bean under "bean"; the theme row's label is
     * refreshed in onRestart after ThemeActivity finishes.
     */
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.fl_phone -> confirmChangePhone()
            R.id.fl_verified -> startRealNameVerify()
            R.id.fl_protocol -> {
                if (!startActivityAfterUnlock(this, ProtocolActivity::class.java, null)) {
                    val ctx = findActivity(this)
                    val base = ctx ?: this
                    val intent = Intent(base, ProtocolActivity::class.java)
                    if (ctx == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    base.startActivity(intent)
                }
            }

            R.id.fl_privacy -> {
                val bundle = bundleOf("bean" to userInfo)
                if (!startActivityAfterUnlock(this, PrivacySettingActivity::class.java, bundle)) {
                    val ctx = findActivity(this)
                    val base = ctx ?: this
                    val intent = Intent(base, PrivacySettingActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    if (ctx == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    base.startActivity(intent)
                }
            }

            R.id.fl_userinfo -> {
                val bundle = bundleOf("bean" to userInfo)
                if (!startActivityAfterUnlock(this, EditInfoActivity::class.java, bundle)) {
                    val ctx = findActivity(this)
                    val base = ctx ?: this
                    val intent = Intent(base, EditInfoActivity::class.java)
                    if (bundle != null) intent.putExtras(bundle)
                    if (ctx == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    base.startActivity(intent)
                }
            }
            R.id.fl_theme -> {
                if (!startActivityAfterUnlock(this, ThemeActivity::class.java, null)) {
                    val ctx = findActivity(this)
                    val base = ctx ?: this
                    val intent = Intent(base, ThemeActivity::class.java)
                    if (ctx == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    base.startActivity(intent)
                }
            }
            R.id.tv_log_out -> {
                confirmLogout()
            }

            R.id.fl_clear_account -> {
                confirmCancelAccount()
            }
        }
    }
}
