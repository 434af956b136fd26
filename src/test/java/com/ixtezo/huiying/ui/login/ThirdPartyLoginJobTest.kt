package com.ixtezo.huiying.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.blankj.utilcode.util.ActivityUtils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.login.activity.CodeLoginActivity
import com.ixtezo.huiying.ui.login.viewmodel.LoginViewModel
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity
import com.ixtezo.huiying.utils.AppInitializer
import com.ixtezo.huiying.utils.UserSession
import com.tencent.tauth.Tencent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * WeChat login from the login screen: the code the WeChat callback posts, a phone bound to the
 * unbound openid, then the same WeChat account signing in directly. QQ login: the QQ app's
 * answer to the login handed to it. One-tap carrier login has
 * no test: nothing in the app asks for a carrier token or calls LoginViewModel.reqeuestAliyunLogin.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginJobTest {

    private val backend = Backend.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // As their onDestroy would: a login screen left open here would also sign in on the next test's WeChat answer.
        ActivityUtils.getActivityList().filterIsInstance<LoginActivity>().forEach { EventBus.getDefault().unregister(it) }
        backend.stop()
        UserSession.setPrivacyAgreed(false) // the session store outlives the test
        UserSession.setToken("")
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @Test
    fun wechatCodeBindsAPhoneOnceThenSignsInDirectly() {
        AppInitializer.INSTANCE.onPrivacyAgreed(app) // as the splash's consent does
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        EventBus.getDefault().post(wechat(EventBusBean.TYPE_WECHAT_LOGIN_SUCCESS))
        val bind = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(CodeLoginActivity::class.java.name, bind.component?.className)
        assertTrue(UserSession.token.isEmpty())

        val screen = Robolectric.buildActivity(CodeLoginActivity::class.java, bind).setup().get()
        val phone = "13800000166"
        screen.findViewById<EditText>(R.id.et_phone).setText(phone)
        screen.findViewById<View>(R.id.tv_send_code).performClick()
        screen.findViewById<EditText>(R.id.et_code).setText(waitFor { backend.lastCode(phone) })
        screen.findViewById<View>(R.id.tv_login).performClick()
        assertEquals(ContentPreferenceActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
        val user = UserSession.userId
        assertTrue(UserSession.token.isNotEmpty())

        UserSession.setToken("") // signed out; the same WeChat account comes back
        EventBus.getDefault().post(wechat(EventBusBean.TYPE_WECHAT_LOGIN_SUCCESS))
        val next: Intent = waitFor { shadowOf(app).nextStartedActivity }
        assertFalse(next.component?.className == CodeLoginActivity::class.java.name)
        assertTrue(UserSession.token.isNotEmpty())
        assertEquals(user, UserSession.userId)
        assertTrue(login.isFinishing)
        assertEquals(1, backend.rows("user").count { it["mobile"] == phone })
    }

    @Test
    fun cancelledFailedOrRefusedWechatLoginStaysSignedOut() {
        AppInitializer.INSTANCE.onPrivacyAgreed(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.leftImage.performClick() // no WeChat on the device
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        login.mBinding.leftImage.performClick() // the WeChat stand-in answers failed
        idle()
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast())
        EventBus.getDefault().post(EventBusBean(EventBusBean.TYPE_WECHAT_LOGIN_CANCEL))
        idle()
        assertEquals("已取消微信登录", ShadowToast.getTextOfLatestToast())

        // An authorisation the server refuses (an empty code) opens nothing and stores no session.
        var answered = false
        ViewModelProvider(login)[LoginViewModel::class.java].model.observe(login) { answered = answered || it is StatusBean.HideLoadingDialog }
        EventBus.getDefault().post(EventBusBean(EventBusBean.TYPE_WECHAT_LOGIN_SUCCESS))
        waitFor { answered.takeIf { it } }
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(UserSession.token.isEmpty())
        assertFalse(login.isFinishing)
    }

    @Test
    fun qqAnswerGoesOnToBindOrSignsInAndACancelStaysSignedOut() {
        AppInitializer.INSTANCE.onPrivacyAgreed(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun qqAnswers(result: Int) {
            login.mBinding.rightImage.performClick()
            val ask = shadowOf(login).nextStartedActivityForResult.intent
            assertEquals("com.tencent.mobileqq", ask.`package`)
            val json = """{"openid":"qq166","access_token":"t166","expires_in":"7776000"}"""
            shadowOf(login).receiveResult(ask, result, Intent().putExtra(Tencent.RESPONSE, json).takeIf { result == Activity.RESULT_OK })
        }
        qqAnswers(Activity.RESULT_CANCELED)
        assertEquals("用户取消QQ授权登录", ShadowToast.getTextOfLatestToast())

        qqAnswers(Activity.RESULT_OK)
        val bind = waitFor { nextScreen() }
        assertEquals(CodeLoginActivity::class.java.name, bind.component?.className)
        assertEquals(2, bind.getIntExtra("openType", 0))
        assertEquals("qq166", bind.getStringExtra("openid"))
        assertTrue(UserSession.token.isEmpty())

        val user = backend.rows("user").last()
        user["openid_qq"] = "qq166" // a phone bound to it, as CodeLoginActivity's login does
        qqAnswers(Activity.RESULT_OK)
        waitFor { nextScreen() }
        assertEquals((user["id"] as Number).toLong(), UserSession.userId.toLong())
        assertTrue(login.isFinishing)
    }

    /** The next of the app's own screens started (the asks handed to QQ are left out). */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }

    private fun wechat(type: String) = EventBusBean(type).apply { paramString1 = "code166" }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            Thread.sleep(50)
            idle()
        }
        error("nothing came within 30 s")
    }
}
