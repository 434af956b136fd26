package com.ixtezo.huiying.ui.mine.activity

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Forced quit: code -12 ends the session while the app is in front (AwaitExtTest takes that
 * route) and opens this notice, which shows the server's quit text.
 */
@RunWith(RobolectricTestRunner::class)
class QuitAppScreenTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("") // the session store outlives the test
    }

    @Test
    fun theNoticeShowsTheServersQuitText() {
        runBlocking {
            ApiRequests.sendCode("13800000010").await()
            UserSession.setToken(ApiRequests.loginByMobile("13800000010", backend.lastCode("13800000010")).await().userinfo!!.token!!)
        }
        // The app is in front, signed in; then -12 clears the session and opens the notice.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        UserSession.setToken("")
        val screen = Robolectric.buildActivity(QuitAppActivity::class.java).setup().get()
        val notice = screen.mBinding.count
        val deadline = System.currentTimeMillis() + 30_000
        while (notice.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals("退出说明（占位）：当前账号暂时无法继续使用本应用，请退出。", notice.text.toString())
        assertFalse(screen.isFinishing)
    }
}
