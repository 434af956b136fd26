/*
 * Exercises RecordVoiceDialog's hold-to-record button with touch events dispatched straight to it,
 * using main-looper clock time as the time held. record() grants the microphone permission and
 * sets the length that every MediaPlayer reports. It then opens the dialog, presses, advances the
 * clock, and finally releases, slides off or presses back, returning the dialog. results collects
 * what the listener received. Other tests read the progress ring and tap the anonymous toggle
 * through the window. AudioController holds the recorder, and one test checks that it is null
 * after back.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import app.callback.DialogListener
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixtezo.huiying.R
import com.ixtezo.huiying.utils.AudioController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Hold the button to record, release to hand the clip on (path, whole seconds, anonymous or
 * not); sliding off the button cancels. The microphone capture and the file's decoded length are a
 * device's: here MediaRecorder writes nothing and the player is told how long the file lasts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordVoiceDialogTest {

    /**
     * Shared by every dialog opened within one test, so the too-short and slid-off cases together
     * must leave it empty.
     */
    private val results = mutableListOf<Any>()

    /**
     * lengthMs is what the player reports for the file, and seconds is how long the clock runs
     * while the button is held.
     */
    private fun record(lengthMs: Int, seconds: Long, slideOff: Boolean = false, realName: Boolean = false, leaveHeld: Boolean = false): RecordVoiceDialog {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every file the player opens reports lengthMs, because the recorder writes nothing that
        // could be decoded.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(lengthMs, 0) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RecordVoiceDialog.newInstance(0)
        dialog.showInActivity(host, DialogListener { result, _ -> results.add(result) })
        ShadowLooper.idleMainLooper()
        if (realName) dialog.mBinding.clickableText.performClick() // the anonymous toggle
        val button = dialog.mBinding.clickableView
        // y is always 1, and only x moves the finger off the button.
        fun touch(action: Int, x: Float) = button.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 1f, 0))
        touch(MotionEvent.ACTION_DOWN, 1f)
        // The status must change on the press itself, before any idling.
        assertEquals("正在录音", dialog.requireView().findViewById<TextView>(R.id.tv_status).text.toString())
        // Back is pressed while the button is still down, and no up event follows.
        if (leaveHeld) dialog.requireDialog().onBackPressed()
        // Adds 999 ms to pass the whole-second mark; for example, seconds 3 gives 3999 ms held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 999))
        // An x of -500 lies left of the button, outside its bounds.
        if (slideOff) touch(MotionEvent.ACTION_MOVE, -500f)
        if (!leaveHeld) touch(MotionEvent.ACTION_UP, if (slideOff) -500f else 1f)
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun aHeldRecordingIsHandedOnWhenReleased() {
        val dialog = record(lengthMs = 3200, seconds = 3)
        val data = results.single() as Map<*, *>
        assertTrue(data["path"].toString().matches(Regex(".*/sound/auto_\\d+\\.m4a")))
        // The player's 3200 ms and the 3999 ms held both round down to 3 whole seconds.
        assertEquals(3, data["duration"])
        assertEquals(0, data["is_real"]) // type 0 starts anonymous
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun theAnonymousToggleHandsTheRecordingOnUnderTheRealName() {
        record(lengthMs = 3200, seconds = 3, realName = true)
        assertEquals(1, (results.single() as Map<*, *>)["is_real"])
    }

    @Test
    fun aTooShortOrSlidOffRecordingIsDropped() {
        // Holding 999 ms with a 600 ms file is too short, so a toast shows and the status goes
        // back to 按住说话.
        val short = record(lengthMs = 600, seconds = 0)
        assertEquals("录制时间太短，请重新录制", ShadowToast.getTextOfLatestToast())
        assertEquals("按住说话", short.requireView().findViewById<TextView>(R.id.tv_status).text.toString())
        // A second dialog is opened in the same test, and sliding off cancels it.
        record(lengthMs = 3200, seconds = 3, slideOff = true)
        assertEquals("已取消", ShadowToast.getTextOfLatestToast())
        assertTrue(results.isEmpty())
    }

    /** The ring counts the seconds held against the recorder's 60 s limit (AudioController stops there): half full at 30 s. */
    @Test
    fun theRingIsHalfFullAtHalfTheRecordingLimit() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RecordVoiceDialog.newInstance(2)
        dialog.showInActivity(host, DialogListener { result, _ -> results.add(result) })
        ShadowLooper.idleMainLooper()
        val t = SystemClock.uptimeMillis()
        dialog.mBinding.clickableView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // 30.5 s of clock pass while the button is held, past the 30-second tick and short of 31.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500))
        // tvTime shows whole seconds followed by an s.
        val seconds = dialog.mBinding.tvTime.text.toString().removeSuffix("s").toInt() // 30
        val ring = dialog.mBinding.progressBar
        // The division yields a Float, which is compared with seconds/60 within 0.001.
        val filled = ring.progress / ring.progressMax
        // The button is still held, so the recording is cancelled before the asserts and stops
        // even if one fails.
        AudioController.cancelRecording()
        // The 29 to 31 range allows for the tick landing on either side of the boundary.
        assertTrue(seconds in 29..31)
        assertEquals(seconds / 60f, filled, 0.001f)
    }

    /** The 匿名 toggle under the button is reached by a finger's touch: it turns real name on. */
    @Test
    fun theAnonymousToggleTakesATouch() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RecordVoiceDialog.newInstance(0)
        // Shown with no listener, because nothing is handed on here.
        dialog.showInActivity(host)
        ShadowLooper.idleMainLooper()
        val toggle = dialog.mBinding.clickableText
        val at = IntArray(2).also { toggle.getLocationInWindow(it) }
        val x = at[0] + toggle.width / 2f
        val y = at[1] + toggle.height / 2f
        // Sent through the dialog window's decor view, so hit-testing must route the touch to the
        // toggle and not to a view over it.
        val window = dialog.requireDialog().window!!.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up comes 50 ms after down, making a short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
        // After the tap the toggle must be unselected, the real-name state this test expects.
        assertFalse(toggle.isSelected)
    }

    /** Back while the button is held closes the recorder: the microphone stops and nothing is handed on. */
    @Test
    fun aRecorderLeftWhileHeldStopsRecording() {
        val dialog = record(lengthMs = 3200, seconds = 3, leaveHeld = true)
        assertTrue(!dialog.isAdded)
        // The controller's recorder must be null, so nothing is left capturing.
        assertEquals(null, AudioController.recorder)
        assertTrue(results.isEmpty())
    }
}
