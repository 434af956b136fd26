package com.ixtezo.huiying.ui.dynamic.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ixtezo.huiying.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The picked video is previewed, sent to the trim screen, replaced by what that screen answers
 * and handed to the publish screen as a video post. The cut itself (MediaExtractor/MediaMuxer) needs
 * a device's media framework; here only its failure path runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectProjectVideoPreviewActivityTest {

    private val app = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    @Test
    fun theTrimmedVideoGoesOnToThePublishScreen() {
        val intent = Intent(app, SelectProjectVideoPreviewActivity::class.java)
            .putStringArrayListExtra("list", arrayListOf("/sdcard/picked.mp4")).putExtra("type", 1)
        val preview = Robolectric.buildActivity(SelectProjectVideoPreviewActivity::class.java, intent).setup().get()
        preview.findViewById<View>(R.id.layout_edit).performClick()
        val edit = shadowOf(preview).nextStartedActivityForResult
        assertEquals(SelectProjectVideoEditActivity::class.java.name, edit.intent.component!!.className)
        assertEquals("/sdcard/picked.mp4", edit.intent.getStringExtra("url"))

        shadowOf(preview).receiveResult(edit.intent, Activity.RESULT_OK,
            Intent().putExtra("url", "/cache/trim_1.mp4").putExtra("position", 0))
        ShadowLooper.idleMainLooper()
        preview.findViewById<View>(R.id.tv_next).performClick()
        val publish = shadowOf(preview).nextStartedActivity
        assertEquals(SelectProjectPublishActivity::class.java.name, publish.component!!.className)
        assertEquals(listOf("/cache/trim_1.mp4"), publish.getStringArrayListExtra("list"))
        assertEquals(1, publish.getIntExtra("type", 0))
    }

    /** Dragging the end handle to the middle keeps the first half; a file that cannot be cut keeps the screen open. */
    @Test
    fun theTimeLineSetsTheKeptRangeAndAFailedCutStays() {
        val intent = Intent(app, SelectProjectVideoEditActivity::class.java).putExtra("url", "/sdcard/missing.mp4")
        val edit = Robolectric.buildActivity(SelectProjectVideoEditActivity::class.java, intent).setup().get()
        val timeline = edit.binding.trimTimeline
        timeline.durationMs = 10_000 // what the player reports once the video is ready
        timeline.layout(0, 0, 1000, 100)
        val t = SystemClock.uptimeMillis()
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 990f, 50f, 0))
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500f, 50f, 0))
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500f, 50f, 0))
        assertEquals(0L to 5_000L, timeline.startMs to timeline.endMs)
        assertEquals("00:05", edit.binding.tvDuration.text.toString())

        edit.binding.tvNext.performClick()
        val until = System.currentTimeMillis() + 30_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("视频裁剪失败", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
    }
}
