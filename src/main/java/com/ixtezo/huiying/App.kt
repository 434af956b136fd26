/*
 * Sets up the application process: context and UI-mode hooks go in before onCreate, then onCreate
 * initializes storage, toasts, theme, an app foreground/background listener, permission
 * interception, the HTTP client and logging. The foreground and background callbacks share
 * backgroundTime. onBackground stamps it, and the next onForeground reads it to choose between a
 * login redirect, a splash restart or an IM re-login, then clears it. Methods annotated with
 * Permission are routed through PermissionAspect. The companion's init block sets
 * SmartRefreshLayout defaults when the class loads, before any layout is built.
 */
package com.ixtezo.huiying

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import boot.ContextInstaller

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_core.listeners.OnPermissionsInterceptListener
import com.flyjingfish.android_aop_core.listeners.OnRequestPermissionListener
import com.flyjingfish.android_aop_core.utils.AndroidAop
import com.flyjingfish.android_aop_core.annotations.Permission
import com.ixtezo.huiying.http.BaseUrl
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

import logging.LogAdapter
import logging.LogUtils

import java.net.Proxy
import java.util.concurrent.TimeUnit

import me.jessyan.autosize.AutoSizeConfig

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.converter.GsonConverter
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import app.richtext.getColor

import okhttp3.OkHttpClient


import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import toast.ToastCenter
import toast.ToastRequest

class App : Application() {

    /**
     * Built straight from AndroidViewModelFactory rather than a ViewModelStore, so no lifecycle
     * owner clears it. It is used only to fetch the user signature when the app returns to the
     * foreground.
     */
    private var viewModel: TIMViewModel? = null
    /**
     * Wall-clock milliseconds of the last onBackground. 0 means no background period is pending,
     * and every path through onForeground resets it to 0.
     */
    private var backgroundTime = 0L

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so both hooks are in place before any
        // initialization below.
        ContextInstaller.install(base)
        UiModeHook.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        viewModel = ViewModelProvider.AndroidViewModelFactory(this).create(TIMViewModel::class.java)

        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        MMKV.initialize(this)
        AnonymousChatLeaveManager.restoreState()
        ToastCenter.init(this)
        ToastCenter.setDebug(false)
        ToastUtils.init(this)

        // Every toast request is handed to handleNotice, which shows the text through ToastUtils
        // and returns true.
        ToastCenter.setInterceptor { message: ToastRequest -> handleNotice(message) }

        Utils.init(this)

        // Saves the theme read from storage back again, so the stored choice is reapplied at each
        // process start.
        ThemeManager.saveTheme(this, ThemeManager.getSavedTheme())

        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                UserSession.setForeground(true)
                val activityName = activity?.javaClass?.simpleName
                // Without a token, any screen outside the login flow sends the user to login.
                if (activity != null && UserSession.getToken().isEmpty() &&
                    activityName != SplashActivity::class.java.simpleName &&
                    activityName != GuideActivity::class.java.simpleName &&
                    activityName != LoginActivity::class.java.simpleName &&
                    activityName != CodeLoginActivity::class.java.simpleName
                ) {
                    // Login becomes the only remaining screen. Clearing backgroundTime keeps this
                    // background period out of the splash check on a later return.
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    ActivityUtils.finishOtherActivities(LoginActivity::class.java)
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

                backgroundTime = 0
                AnonymousChatLeaveManager.resolveLeave()
                // Only the splash path acknowledges the leave, after resolveLeave has already run
                // for every foreground.
                if (shouldShowSplash) {
                    AnonymousChatLeaveManager.acknowledgeLeave()
                    activity?.startActivity(Intent(activity, SplashActivity::class.java))
                    return
                }

                // On every other foreground of a logged-in user, a fresh signature is requested
                // and used for the IM login. A null or empty signature skips the login.
                if (UserSession.isLoggedIn() &&
                    activityName != null &&
                    activityName != SplashActivity::class.java.simpleName &&
                    activityName != GuideActivity::class.java.simpleName &&
                    activityName != CodeLoginActivity::class.java.simpleName
                ) {
                    viewModel?.requestUserSig { sig ->
                        if (!sig.isNullOrEmpty()) {
                            ImClient.INSTANCE.login(sig, null)
                        }
                    }
                }
            }

            override fun onBackground(activity: Activity?) {
                UserSession.setForeground(false)
                // Read by the next onForeground to measure how long the app stayed in the
                // background.
                backgroundTime = System.currentTimeMillis()
                AnonymousChatLeaveManager.markLeave()
            }
        })

        // Sends every permission request raised by the AOP layer to PermissionAspect below.
        AndroidAop.setOnPermissionsInterceptListener(PermissionAspect())

        AppInitializer.INSTANCE.initIfAgreed(this)

        // All three timeouts are 60 s. Proxy.NO_PROXY makes requests ignore any system proxy
        // setting.
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            .addInterceptor(PassThroughInterceptor())
            .build()

        // The relative paths of ApiRequests resolve against the base-URL setting.
        BaseUrl.init(this)
        // The param-assembly callback runs for each request and reads the token at that moment, so
        // a login or logout takes effect without rebuilding the client.
        RxHttpPlugins.init(client)
            .setDebug(false, false, 4)
            .setConverter(GsonConverter.create(GsonProvider.instance.gson))
            .setOnParamAssembly { headers ->
                val token = UserSession.getToken()
                // Only a masked marker is logged, never the token value.
                LogUtils.print("token ==>> ***")
                headers.addHeader("token", token)
                headers.addHeader("x-store-code", "huawei_store")
                headers.addHeader("version", "1.3.3")
                headers.addHeader("platform", "android")
            }

        LogUtils.clearAdapters()
        // Replaces all earlier adapters with one whose shouldIntercept returns false for every
        // message.
        LogUtils.addAdapter(object : LogAdapter() {
            override fun shouldIntercept(i: Int, message: String) = false
        })
    }

    /**
     * Finds an Activity for the intercepted call and reports the permission result back through
     * call.
     */
    private class PermissionAspect : OnPermissionsInterceptListener {
        override fun requestPermission(joinPoint: ProceedJoinPoint, permission: Permission, call: OnRequestPermissionListener) {
            val target = joinPoint.getTarget()
            // An Activity target is used as is, and a Fragment target supplies its host, which
            // requireActivity throws for when the fragment is detached. Any other target falls
            // back to the top activity.
            val activity = when (target) {
                is FragmentActivity -> target
                is Fragment -> target.requireActivity()
                else -> ActivityUtils.getTopActivity()
            }
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity == null) {
                // Used for activities that are not FragmentActivity. Only onGranted forwards a
                // result, passing allGranted to call.
                XXPermissions.with(activity)
                    .permission(*permission.value)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            call.onCall(allGranted)
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) = Unit
                    })
            } else {
                // The first callback reports true and the other two report false.
                PermissionRequester.requestWithCallbacks(
                    fragmentActivity,
                    permission.value,
                    { call.onCall(true) },
                    { call.onCall(false) },
                    { call.onCall(false) }
                )
            }
        }
    }

    companion object {
        /**
         * Runs once when App is loaded, so every SmartRefreshLayout created afterwards picks up
         * these defaults.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                layout.setEnableLoadMoreWhenContentNotFull(false)
                layout.setEnableAutoLoadMore(true)
                layout.setEnableOverScrollDrag(true)
                layout.setEnableOverScrollBounce(false)
                layout.setEnableLoadMoreWhenContentNotFull(false)
            }
            // The header spinner uses the theme's primary text color.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                MaterialHeader(context).apply {
                    setColorSchemeColors(getColor(context, com.ixtezo.huiying.R.color.theme_text_primary))
                }
            }
            // The footer uses white accent text, a 12 sp title and 14 dp drawables, and stays
            // fixed in front of the content while pulling.
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context).apply {
                    setAccentColor(getColor(context, com.ixtezo.huiying.R.color.white))
                    setTextSizeTitle(12f)
                    setDrawableSize(14f)
                    setDrawableArrowSize(14f)
                    setDrawableProgressSize(14f)
                    setSpinnerStyle(SpinnerStyle.FixedFront)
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
