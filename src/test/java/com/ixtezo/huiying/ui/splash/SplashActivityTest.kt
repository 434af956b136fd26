package com.ixtezo.huiying.ui.splash

import android.os.Looper
import android.view.View
import backend.Backend
import com.ixtezo.huiying.App
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.common.dialog.ProtocolDialog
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
import java.time.Duration

/** The start as Android runs it: App (from the manifest), then the launcher's SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @Test
    fun firstStartAsksForPrivacyConsentThenOpensTheGuide() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // a first start: the session store keeps its values across test classes in one JVM
        UserSession.setPrivacyAgreed(false)
        UserSession.setGuideShown(false)
        UserSession.setToken("")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag(ProtocolDialog::class.java.simpleName) as ProtocolDialog
        dialog.requireView().findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(UserSession.isPrivacyAgreed())

        // The user-signature request fails without a login, and the splash stays at least 1.5 s.
        val deadline = System.currentTimeMillis() + 30_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(GuideActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
