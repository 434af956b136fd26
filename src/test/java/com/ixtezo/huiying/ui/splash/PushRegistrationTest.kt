package com.ixtezo.huiying.ui.splash

import android.os.Looper
import backend.Backend
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.utils.AppInitializer
import com.ixtezo.huiying.utils.ImClient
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

/** Push registration: a start with consent and a stored login registers with push and reports the device token. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("")
        UserSession.setUserId(0)
        UserSession.setPrivacyAgreed(false)
        // The next test's App is a new process.
        AppInitializer.initialized = false
        ImClient.sdkInitialized = false
    }

    private fun reports() = backend.rows("log").filter { it["path"] == "umeng_report_token" }

    private fun waitForReport() {
        val deadline = System.currentTimeMillis() + 30_000
        while (reports().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aSignedInStartReportsTheDeviceTokenOnce() {
        runBlocking {
            val mobile = "13800000013"
            ApiRequests.sendCode(mobile).await()
            val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
        }
        UserSession.setPrivacyAgreed(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitForReport()
        val params = reports().single()["params"] as String
        assertTrue(Regex("\"device_token\":\"[0-9a-f]{44}\"").containsMatchIn(params))
        assertTrue(params.contains("\"platform\":\"2\""))
        // A second start in the same process does not report the same token again.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reports().size)
    }

    /** A first start: the token comes with the consent, before anyone signs in, and is reported once the signed-in Main opens. */
    @Test
    fun aTokenHeldBeforeTheFirstLoginIsReportedWhenMainOpens() {
        AppInitializer.INSTANCE.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        runBlocking {
            // The second user of this server, so the other test's report (its first user) is no repeat.
            for (mobile in listOf("13800000014", "13800000015")) {
                ApiRequests.sendCode(mobile).await()
                val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
                UserSession.setUserId(user.userId)
                UserSession.setToken(user.token!!)
            }
        }
        UserSession.setHoleGuideNeeded(false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForReport()
        assertTrue((reports().single()["params"] as String).contains("\"device_token\""))
    }
}
