package com.ixtezo.huiying

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import boot.ContextInstaller

import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.d0_2
import com.flyjingfish.android_aop_core.annotations.Permission
import com.ixtezo.huiying.http.PassThroughInterceptor
import com.ixtezo.huiying.ui.common.viewmodel.TIMViewModel
import com.ixtezo.huiying.ui.login.LoginActivity
import com.ixtezo.huiying.ui.login.activity.CodeLoginActivity
import com.ixtezo.huiying.ui.splash.GuideActivity
import com.ixtezo.huiying.ui.splash.SplashActivity
import com.ixtezo.huiying.utils.AnonymousChatLeaveManager
import com.ixtezo.huiying.utils.AppInitializer
import com.ixtezo.huiying.utils.GsonProvider
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.PermissionRequester
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.ToastUtils
import com.ixtezo.huiying.utils.UiModeHook
import com.ixtezo.huiying.utils.UserSession
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

import log.LogAdapter
import log.LogUtils

import java.net.Proxy
import java.util.concurrent.TimeUnit

import me.jessyan.autosize.AutoSizeConfig

import rxhttp.e_2

import res.ColorResolver

import ti.z_2

import o9.c_2
import o9.d_2

import permission.media.PermissionRequest
import permission.media.PermissionResultCallback

import toast.ToastCenter
import toast.ToastRequest

class App : Application() {

    private var viewModel: TIMViewModel? = null
    private var backgroundTime = 0L

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so whatever is installed here is in place before any of the
        // setup in onCreate.
        ContextInstaller.install(base)
        UiModeHook.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // One view model for the whole process. The foreground listener uses it to fetch a user
        // signature on every return.
        viewModel = ViewModelProvider.AndroidViewModelFactory(this).create(TIMViewModel::class.java)

        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        MMKV.v(this)
        AnonymousChatLeaveManager.restoreState()
        ToastCenter.init(this)
        ToastCenter.setDebug(false)
        ToastUtils.init(this)

        // handleNotice always returns true after showing the text through ToastUtils.
        ToastCenter.setInterceptor { message: ToastRequest -> handleNotice(message) }

        d0_2.b(this)

        ThemeManager.saveTheme(this, ThemeManager.getSavedTheme())

        com.blankj.utilcode.util.d_2.registerAppStatusChangedListener(object : d0_2.b_2 {
            override fun a(activity: Activity?) {
                UserSession.setForeground(true)
                val activityName = activity?.javaClass?.simpleName
                // Without a token, any screen outside the login flow sends the user to login.
                if (activity != null && UserSession.getToken().isEmpty() &&
                    activityName != SplashActivity::class.java.simpleName &&
                    activityName != GuideActivity::class.java.simpleName &&
                    activityName != LoginActivity::class.java.simpleName &&
                    activityName != CodeLoginActivity::class.java.simpleName
                ) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    a_2.f(LoginActivity::class.java)
                    // Cleared so that the trip to login cannot also count as a long absence later.
                    backgroundTime = 0
                    return
                }
                // After 30 s or more in the background, a logged-in user restarts from the splash screen.
                val shouldShowSplash = activity != null &&
                    UserSession.getToken().isNotEmpty() &&
                    backgroundTime > 0 &&
                    System.currentTimeMillis() - backgroundTime >= 30 * 1000 &&
                    activityName != SplashActivity::class.java.simpleName &&
                    activityName != GuideActivity::class.java.simpleName &&
                    activityName != CodeLoginActivity::class.java.simpleName

                // Cleared only after shouldShowSplash has been computed, so each return is judged
                // against its own departure.
                backgroundTime = 0
                AnonymousChatLeaveManager.resolveLeave()
                if (shouldShowSplash) {
                    // The leave is acknowledged only on the splash path. Other returns stop at
                    // resolveLeave.
                    AnonymousChatLeaveManager.acknowledgeLeave()
                    activity?.startActivity(Intent(activity, SplashActivity::class.java))
                    return
                }

                // The IM login is repeated on every return to the foreground while logged in. A
                // null or empty signature skips it.
                if (UserSession.isLoggedIn() &&
                    activityName != null &&
                    activityName != SplashActivity::class.java.simpleName &&
                    activityName != GuideActivity::class.java.simpleName &&
                    activityName != CodeLoginActivity::class.java.simpleName
                ) {
                    viewModel?.requestUserSig { sig ->
                        if (!sig.isNullOrEmpty()) {
                            ImClient.loginWithSig(sig)
                        }
                    }
                }
            }

            override fun b(activity: Activity?) {
                UserSession.setForeground(false)
                // This is the departure time that the 30-second check compares against.
                backgroundTime = System.currentTimeMillis()
                AnonymousChatLeaveManager.markLeave()
            }
        })

        com.flyjingfish.android_aop_core.utils.a_2.setOnPermissionsInterceptListener(PermissionAspect())

        AppInitializer.initIfAgreed(this)

        // Three 60-second durations. Proxy.NO_PROXY connects directly and ignores any system
        // proxy.
        val client = z_2.a_2()
            .Q(60, TimeUnit.SECONDS)
            .S(60, TimeUnit.SECONDS)
            .e(60, TimeUnit.SECONDS)
            .P(Proxy.NO_PROXY)
            .a(PassThroughInterceptor())
            .c()

        e_2.g(client)
            .k(false, false, 4)
            .j(lj.a_2.d(GsonProvider.instance.gson))
            .l { headers ->
                val token = UserSession.getToken()
                // The token value itself is never written to the log.
                LogUtils.print("token ==>> ***")
                headers.l("token", token)
                headers.l("x-store-code", "huawei_store")
                headers.l("version", "1.3.3")
                headers.l("platform", "android")
            }

        // Clears any previously registered adapters so that only this one stays. Its
        // shouldIntercept returns false for every message.
        LogUtils.clearAdapters()
        LogUtils.addAdapter(object : LogAdapter() {
            override fun shouldIntercept(i: Int, message: String) = false
        })
    }

    private class PermissionAspect : c_2 {
        override fun a(joinPoint: i9.e_2, permission: Permission, call: d_2) {
            val target = joinPoint.d()
            // For a Fragment, requireActivity throws if the fragment is not attached.
            val activity = when (target) {
                is FragmentActivity -> target
                is Fragment -> target.requireActivity()
                else -> a_2.i()
            }
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity == null) {
                // On this path, call.a runs only from onGranted. A denial never invokes the
                // callback.
                PermissionRequest.with(activity)
                    .permissions(*permission.value)
                    .request(object : PermissionResultCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            call.a(allGranted)
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) = Unit
                    })
            } else {
                // The first callback reports true, and the other two report false.
                PermissionRequester.requestWithCallbacks(
                    fragmentActivity,
                    permission.value,
                    { call.a(true) },
                    { call.a(false) },
                    { call.a(false) }
                )
            }
        }
    }

    companion object {
        /**
         * Runs once when App's class is initialized, before any instance exists. This way the
         * defaults are set before any SmartRefreshLayout is built.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                layout.i(false)
                layout.b(true)
                layout.j(true)
                layout.a(false)
                layout.i(false)
            }
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                MaterialHeader(context).apply {
                    k(ColorResolver.getColor(context, com.ixtezo.huiying.R.color.theme_text_primary))
                }
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context).apply {
                    l(ColorResolver.getColor(context, com.ixtezo.huiying.R.color.white))
                    r(12f)
                    o(14f)
                    m(14f)
                    n(14f)
                    q(fe.c_2.d)
                }
            }
        }

        @JvmStatic
        fun handleNotice(m: ToastRequest): Boolean {
            ToastUtils.show(m.text)
            return true
        }
    }
}
