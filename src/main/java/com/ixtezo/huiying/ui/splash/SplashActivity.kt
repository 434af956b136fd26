/*
 * Runs the launch sequence. On a run without stored consent, it first waits for the privacy
 * dialog. It then records the app start, requests a user signature and closes stale sessions
 * through SplashViewModel. The signature arrives through the view model's repository LiveData: an
 * empty one goes straight to navigation, and a non-empty one logs into the IM client first.
 * scheduleJump keeps the screen up for at least 1.5 seconds and allows only one jump, after which
 * the guide, main or login screen starts and the splash finishes. While an anonymous chat leave is
 * in progress with a hidden ChatActivity open, the splash does nothing and closes itself.
 */
package com.ixtezo.huiying.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivitySplashBinding
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.dialog.ProtocolDialog
import com.ixtezo.huiying.ui.login.LoginActivity
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.utils.AnonymousChatLeaveManager
import com.ixtezo.huiying.utils.AppInitializer
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMCallback
import me.jessyan.autosize.internal.CancelAdapt
import app.callback.DialogListener

class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashViewModel>(), CancelAdapt {
    /**
     * Stays zero until initAppData runs. In that case scheduleJump counts elapsed time as 0 and
     * waits the full 1500 ms.
     */
    private var startTime = 0L
    /**
     * Set once a jump is scheduled or the splash closes for an anonymous chat, so later signature
     * results or IM callbacks are ignored.
     */
    private var jumpDone = false
    private var protocolShown = false
    private val handler = Handler(Looper.getMainLooper())
    override fun initObservers() {
        getViewModel().repository.observe(this) { userSig ->
            if (userSig!!.isEmpty()) {
                scheduleJump { navigateByLoginState(hasLocalAuth = false) }
            } else {
                loginIm(userSig)
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        immersionBar()
        // Returning here skips the consent check and all requests; initData then finishes the
        // activity.
        if (isAnonymousChatActive()) return
        checkProtocolAndProceed { initAppData() }
    }
    override fun initData() {
        if (isAnonymousChatActive()) {
            jumpDone = true
            finish()
        }
    }
    private fun checkProtocolAndProceed(next: () -> Unit) {
        if (UserSession.isPrivacyAgreed()) {
            // Third-party setup runs here only when consent was stored earlier. After a fresh
            // agreement in the dialog, onPrivacyAgreed is called instead.
            AppInitializer.INSTANCE.initThirdParty(this)
            next()
        } else {
            showProtocolDialog(next)
        }
    }
    private fun initAppData() {
        getViewModel().recordAppStart()
        // Taken just before the signature request, so the minimum display time counts from it.
        // Example: if the IM login succeeds 400 ms later, the jump waits another 1100 ms.
        startTime = System.currentTimeMillis()
        getViewModel().requestUserSig()
        getViewModel().requestCloseNoFriendSession()
    }
    private fun loginIm(userSig: String) {
        ImClient.INSTANCE.login(userSig, object : V2TIMCallback {
            override fun onSuccess() {
                scheduleJump {
                    // The main screen is chosen only if a token is also stored. An IM error always
                    // leads to the guide or login.
                    navigateByLoginState(hasLocalAuth = UserSession.getToken().isNotEmpty())
                }
            }
            override fun onError(code: Int, desc: String?) {
                scheduleJump { navigateByLoginState(hasLocalAuth = false) }
            }
        })
    }
    private fun scheduleJump(onJump: () -> Unit) {
        if (jumpDone) return
        jumpDone = true
        val elapsed = if (startTime > 0L) {
            System.currentTimeMillis() - startTime
        } else {
            0L
        }
        // Keep the splash screen visible for at least 1.5 seconds.
        val delay = (1500L - elapsed).coerceAtLeast(0L)
        handler.postDelayed({
            // The posted runnable can fire after the activity started finishing, so it checks
            // state first; onDestroy also removes it.
            if (!isFinishing && !isDestroyed) {
                onJump()
                finish()
            }
        }, delay)
    }
    private fun navigateByLoginState(hasLocalAuth: Boolean) {
        // The guide takes priority: until it has been shown once, auth state is ignored. Each
        // branch falls back to startActivity when redirectSelfProfile returns false.
        if (!UserSession.isGuideShown()) {
            if (!redirectSelfProfile(this, GuideActivity::class.java, null)) {
                val host = findActivity(this)
                (host ?: this).startActivity(Intent(host ?: this, GuideActivity::class.java).apply {
                    if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        } else if (hasLocalAuth) {
            if (!redirectSelfProfile(this, MainActivity::class.java, null)) {
                val host = findActivity(this)
                (host ?: this).startActivity(Intent(host ?: this, MainActivity::class.java).apply {
                    if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        } else {
            if (!redirectSelfProfile(this, LoginActivity::class.java, null)) {
                val host = findActivity(this)
                (host ?: this).startActivity(Intent(host ?: this, LoginActivity::class.java).apply {
                    if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
    }
    private fun isAnonymousChatActive(): Boolean {
        if (!AnonymousChatLeaveManager.isLeaveInProgress) return false
        // Scans every live activity for a ChatActivity that is not finishing and reports
        // isHiddenChat.
        val activities = ActivityUtils.getActivityList()
        for (activity in activities) {
            if (activity is ChatActivity && !activity.isFinishing && activity.isHiddenChat()) {
                return true
            }
        }
        return false
    }
    override fun onDestroy() {
        // Drops any pending jump, so no screen is started after the splash is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    private fun showProtocolDialog(onAgree: () -> Unit) {
        // isStateSaved prevents showing a fragment after the state has been saved. The tag lookup
        // and protocolShown keep the dialog from appearing twice.
        if (protocolShown || supportFragmentManager.isStateSaved) return
        if (supportFragmentManager.findFragmentByTag(ProtocolDialog::class.java.simpleName) != null) return
        protocolShown = true
        ProtocolDialog.create().showInActivity(this, object : DialogListener {
            override fun onDialog(obj: Any, position: Int) {
                // Any result other than the string "agree" is treated as refusal and exits the
                // app.
                if (obj == "agree") {
                    AppInitializer.INSTANCE.onPrivacyAgreed(this@SplashActivity)
                    onAgree()
                } else {
                    finishAffinity()
                    AppUtils.exitApp()
                }
            }
        })
    }
    companion object {
    }
}
