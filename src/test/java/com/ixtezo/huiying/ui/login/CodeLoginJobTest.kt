package com.ixtezo.huiying.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.login.activity.CodeLoginActivity
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity
import com.ixtezo.huiying.ui.mine.activity.LoginVerifiedActivity
import com.ixtezo.huiying.ui.mine.activity.PrivacySettingActivity
import com.ixtezo.huiying.ui.mine.dialog.PrivacySettingDialog
import com.ixtezo.huiying.utils.AppInitializer
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone + SMS code login from the login screen: a wrong code is refused, the sent one signs in and closes both. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginJobTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        UserSession.setPrivacyAgreed(false) // the session store outlives the test
        UserSession.setToken("")
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @Test
    fun theSentCodeSignsInAndANewUserGoesOnToPreferences() {
        AppInitializer.INSTANCE.onPrivacyAgreed(RuntimeEnvironment.getApplication()) // as the splash's consent does
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().mBinding.primaryText.performClick()
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        login.pause().stop() // covered by the code screen, as on a device
        val screen = Robolectric.buildActivity(CodeLoginActivity::class.java, open).setup().get()
        val phone = "13800000163"
        screen.findViewById<EditText>(R.id.et_phone).setText(phone)
        screen.findViewById<View>(R.id.tv_send_code).performClick()
        val code = waitFor { backend.lastCode(phone) }

        screen.findViewById<EditText>(R.id.et_code).setText("x$code")
        screen.findViewById<View>(R.id.tv_login).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() }
        assertTrue(UserSession.token.isEmpty())

        Thread.sleep(1100) // the login button takes one click a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        screen.findViewById<EditText>(R.id.et_code).setText(code)
        screen.findViewById<View>(R.id.tv_login).performClick()
        val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ContentPreferenceActivity::class.java.name, next.component?.className)
        assertTrue(UserSession.token.isNotEmpty())
        assertTrue(login.get().isFinishing) // signed in: back from Main does not land on the login screen
    }

    /** Turned (recreated), the code screen keeps the kind LoginActivity handed it (phone login, not a bind). */
    @Test
    fun aRecreatedCodeScreenKeepsTheKindItWasOpenedFor() {
        val open = Intent(RuntimeEnvironment.getApplication(), CodeLoginActivity::class.java).putExtra("type", 1)
        val screen = Robolectric.buildActivity(CodeLoginActivity::class.java, open).setup().recreate().get()
        assertEquals("短信验证登录", screen.mBinding.smsTitle.text.toString())
    }

    /** The same phone logged in on a second device forces this one offline: its next tap opens the face re-check. */
    @Test
    fun aSecondDevicesLoginSendsThisOnesNextTapToTheFaceRecheck() {
        AppInitializer.INSTANCE.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        val phone = "13800000164"
        fun logIn() = runBlocking {
            ApiRequests.sendCode(phone).await()
            ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!.token!!
        }
        UserSession.setToken(logIn())
        val screen = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val row = screen.findViewById<ViewGroup>(R.id.fl_like)
        waitFor { (row.getChildAt(1) as TextView).text.toString().takeIf { it == "公开" } } // the screen has loaded

        logIn() // the other device
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PrivacySettingDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_private).performClick()
        val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(LoginVerifiedActivity::class.java.name, next.component?.className)
        assertTrue(UserSession.token.isEmpty())
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        error("nothing came within 30 s")
    }
}
