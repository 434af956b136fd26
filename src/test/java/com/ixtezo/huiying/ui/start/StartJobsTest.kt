package com.ixtezo.huiying.ui.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.common.dialog.ProtocolDialog
import com.ixtezo.huiying.ui.login.LoginActivity
import com.ixtezo.huiying.ui.splash.GuideActivity
import com.ixtezo.huiying.ui.splash.SplashActivity
import com.ixtezo.huiying.utils.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** Start jobs: the guide's exit (job 3) and the agreement page the consent dialog opens (job 84). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        var next = app.nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            next = app.nextStartedActivity
        }
        return next!!
    }

    @Test
    fun swipingPastTheLastGuidePageWithoutATokenOpensLogin() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.mBinding.viewPager.currentItem = 4
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertTrue(guide.isFinishing)
        assertTrue(UserSession.isGuideShown())
    }

    @Test
    fun theUserAgreementLinkShowsTheServersTextInARichTextPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag(ProtocolDialog::class.java.simpleName) as ProtocolDialog
        val text = dialog.requireView().findViewById<android.widget.TextView>(R.id.tv_protocol)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first().onClick(text)

        val intent = nextStarted()
        assertEquals(RichTextActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(RichTextActivity::class.java, intent).setup().get()
        assertEquals("用户协议", page.mBinding.titleBar.tvTitle.text.toString())
        assertTrue((Shadow.extract<ShadowWebView>(page.mBinding.webView)).lastLoadDataWithBaseURL.data.contains("用户协议：使用本应用"))
    }
}
