/*
 * Tests the voice post dialog against a backend started for each test instance. Each test logs a
 * user in, creates one or two voice posts, takes the newest from a search and shows
 * VoiceDynamicDialog for it in a plain activity. idle() runs the main looper every 50 ms for a
 * fixed span so that asynchronous loads and clicks take effect, and the header hook reads the
 * token field at every request. The tests cover stepping to the next post by click and by touch,
 * playback stopping on close, and masking an anonymous author's name.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.MotionEvent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.utils.AudioController
import com.ixtezo.huiying.widget.VoiceView
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoiceDynamicDialogTest {

    /**
     * Each test gets a new instance and so a new backend, which is why the same mobile number can
     * sign in afresh in two tests.
     */
    private val backend = Backend.start()
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Unlike the polling loops, this always waits the full span, and with ms below 50 it still
     * sleeps and idles once. For example, idle(200) runs about four sleep-and-idle rounds.
     */
    private fun idle(ms: Long) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** The voice post dialog's "next" swaps in the next voice post; past the last one it keeps the post shown; close closes it. */
    @Test
    fun nextVoicePostUntilNoneLeftThenClose() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // Posts a 5 s voice and then a 12 s voice. The search returns the 12 s post, and the test
        // expects "next" to bring up the earlier one.
        val latest = runBlocking {
            val mobile = "13800000039"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(2, 1, "", "第一段语音", "", "https://example.invalid/1.mp3", "5", 0, 0).await()
            ApiRequests.createTie(2, 1, "", "第二段语音", "", "https://example.invalid/2.mp3", "12", 0, 0).await()
            ApiRequests.searchTies("第二段语音", 0, 0, 0, 1, 20).await().data!!.first()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = VoiceDynamicDialog.newInstance(latest)
        dialog.showInActivity(activity, null)
        idle(200)
        val view = dialog.requireView()
        // The voice view's second child is its length label, such as "12s" for the length string
        // "12".
        fun length() = (view.findViewById<VoiceView>(R.id.voice_view).getChildAt(1) as TextView).text.toString()
        assertEquals("12s", length())

        view.findViewById<TextView>(R.id.tv_next).performClick()
        val deadline = System.currentTimeMillis() + 30_000
        // Each round waits 50 ms, so the 30 s deadline allows roughly 600 checks before the
        // assertion.
        while (length() != "5s" && System.currentTimeMillis() < deadline) idle(50)
        assertEquals("5s", length())
        // The second click on next goes past the last post; after a second of idling, the 5 s post
        // must still be shown.
        view.findViewById<TextView>(R.id.tv_next).performClick()
        idle(1000)
        assertEquals("5s", length())

        view.findViewById<android.view.View>(R.id.iv_close).performClick()
        idle(200)
        // After close, the dialog fragment is no longer added to its activity.
        assertFalse(dialog.isAdded)
    }

    /** 下一个 lies below the voice in the 190dp-tall dialog: a finger scrolls down to it, touches it, and the next post comes. */
    @Test
    fun theNextButtonIsReachedByScrollingTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val latest = runBlocking {
            val mobile = "13800000392"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(2, 1, "", "早先的语音", "", "https://example.invalid/3.mp3", "5", 0, 0).await()
            ApiRequests.createTie(2, 1, "", "新近的语音", "", "https://example.invalid/4.mp3", "12", 0, 0).await()
            ApiRequests.searchTies("新近的语音", 0, 0, 0, 1, 20).await().data!!.first()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = VoiceDynamicDialog.newInstance(latest)
        dialog.showInActivity(activity, null)
        idle(200)
        // Touches go to the dialog window's decor view, so the whole dispatch path, including the
        // dialog's scrolling content, sees them rather than just the button.
        val window = dialog.requireDialog().window!!.decorView
        // Every event uses down time 0, event time 0 and meta state 0; only the action and
        // position vary.
        fun finger(action: Int, x: Float, y: Float) = window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        val x = window.width * 0.7f // right of the icons
        repeat(2) { // two drags up, to the dialog's end
            finger(MotionEvent.ACTION_DOWN, x, window.height * 0.75f)
            // Each drag moves the finger up in ten equal steps from 75% of the height to the top.
            // With a 2000 px window it goes from 1500 to 1350, 1200 and so on down to 0.
            for (step in 1..10) finger(MotionEvent.ACTION_MOVE, x, window.height * 0.75f * (10 - step) / 10)
            finger(MotionEvent.ACTION_UP, x, 0f)
            // Half a second of idling lets any fling settle before the next drag or the tap.
            idle(500)
        }
        val next = dialog.requireView().findViewById<TextView>(R.id.tv_next)
        // getLocationInWindow gives the button's window coordinates after scrolling, so the tap
        // lands on its centre where it now sits.
        val at = IntArray(2).also { next.getLocationInWindow(it) }
        finger(MotionEvent.ACTION_DOWN, at[0] + next.width / 2f, at[1] + next.height / 2f)
        finger(MotionEvent.ACTION_UP, at[0] + next.width / 2f, at[1] + next.height / 2f)
        val length = { (dialog.requireView().findViewById<VoiceView>(R.id.voice_view).getChildAt(1) as TextView).text.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        // The earlier 5 s post replaces the 12 s one only if the tap reached the button through
        // the scrolled content.
        while (length() != "5s" && System.currentTimeMillis() < deadline) idle(50)
        assertEquals("5s", length())
    }

    /** A tap on the voice in the dialog (sky page, home) plays the post's voice; closing the dialog stops it. */
    @Test
    fun aTapOnTheVoicePlaysItUntilTheDialogCloses() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val voice = "https://example.invalid/sky.mp3"
        // Registers an 8 000 ms duration with no preparation delay for the URL, so the shadow
        // MediaPlayer can play it on tap.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(voice)), ShadowMediaPlayer.MediaInfo(8_000, 0))
        val post = runBlocking {
            val mobile = "13800000391"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(2, 1, "", "星空里的语音", "", voice, "8", 0, 0).await()
            ApiRequests.searchTies("星空里的语音", 0, 0, 0, 1, 20).await().data!!.first()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = VoiceDynamicDialog.newInstance(post)
        dialog.showInActivity(activity, null)
        idle(200)
        val view = dialog.requireView()
        assertEquals("8s", (view.findViewById<VoiceView>(R.id.voice_view).getChildAt(1) as TextView).text.toString())

        view.findViewById<VoiceView>(R.id.voice_view).performClick()
        assertTrue(AudioController.isPlaying())
        view.findViewById<android.view.View>(R.id.iv_close).performClick()
        idle(200)
        // Closing must stop the audio, not only dismiss the view.
        assertFalse(AudioController.isPlaying())
    }

    /** An anonymous voice post (is_real 0) shows 匿名用户 in the dialog, as its avatar is masked, not its author's nickname. */
    @Test
    fun anAnonymousVoicePostHidesItsAuthorsName() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val post = runBlocking {
            val mobile = "13800000392"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            // The second argument 0 makes the post anonymous.
            ApiRequests.createTie(2, 0, "", "匿名的语音", "", "https://example.invalid/a.mp3", "6", 0, 0).await()
            ApiRequests.searchTies("匿名的语音", 0, 0, 0, 1, 20).await().data!!.first()
        }
        // The post still carries its author's nickname, so 匿名用户 can only come from the dialog
        // masking it.
        assertFalse(post.user?.nickname.isNullOrBlank())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = VoiceDynamicDialog.newInstance(post)
        dialog.showInActivity(activity, null)
        idle(200)
        assertEquals("匿名用户", dialog.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString())
    }
}
