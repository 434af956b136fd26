package com.ixtezo.huiying.ui.mine.activity

import android.os.Looper
import backend.Backend
import com.ixtezo.huiying.http.BaseUrl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Forced quit (job 10): the screen the -12 code opens shows the server's notice text. */
@RunWith(RobolectricTestRunner::class)
class QuitAppScreenTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @Test
    fun theQuitNoticeComesFromTheServer() {
        val screen = Robolectric.buildActivity(QuitAppActivity::class.java).setup().get()
        val notice = screen.mBinding.count
        val deadline = System.currentTimeMillis() + 10_000
        while (notice.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue(notice.text.isNotBlank())
    }
}
