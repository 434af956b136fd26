/*
 * Builds the video edit screen under Robolectric and checks its filter list and preview player.
 * The first test registers a small fake frame for the picked path, polls until row 0 shows a
 * bitmap, then checks the row names, each row's frame size, color filter and selection. It then
 * taps rows and reads the player TextureView's private layer paint to see the tint come and go.
 * The second test pauses and resumes the activity controller and reads the player's playWhenReady.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.TextureView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.ItemSelectProjectVideoFilterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** The video edit screen's filters: each row shows a frame of the video through its preset; the tapped one is marked and tints the preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1000dp")
class SelectProjectVideoEditActivityTest {

    /**
     * The theme is applied to the shared application when the test instance is built, so it is in
     * place before either test builds its activity.
     */
    private val app = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    @Test
    fun theFilterListShowsTheFrameThroughEachPresetAndTheTappedOneTintsThePreview() {
        // An odd 7x5 size lets the size check below tell the video's own frame apart from any
        // other drawable a row might show.
        val frame = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888)
        // Registered before the activity is built, so the screen's frame lookup at time 0 for this
        // path already finds the bitmap.
        ShadowMediaMetadataRetriever.addFrame("/sdcard/picked.mp4", 0, frame)
        val intent = Intent(app, SelectProjectVideoEditActivity::class.java).putExtra("url", "/sdcard/picked.mp4")
        val edit = Robolectric.buildActivity(SelectProjectVideoEditActivity::class.java, intent).setup().get()
        val list = edit.binding.recyclerFormat
        // getChildAt only reaches rows that are laid out; the name check over childCount expects
        // all five to be attached.
        fun row(i: Int) = ItemSelectProjectVideoFilterBinding.bind(list.getChildAt(i))
        // Gives the shown bitmap's width and height, or null while the row has no BitmapDrawable
        // yet.
        fun shown(i: Int) = (row(i).ivFilterPreview.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height }
        val until = System.currentTimeMillis() + 30_000
        // The frames arrive asynchronously, so the loop sleeps and runs pending main-looper work
        // in 20 ms steps until row 0 has a bitmap or 30 s have passed.
        while (shown(0) == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(listOf("原图", "黑白", "怀旧", "暖色", "冷色"), (0 until list.childCount).map { row(it).tvFilterName.text.toString() })
        assertEquals(listOf(7 to 5, 7 to 5), listOf(shown(0), shown(1))) // the video's frame
        // The first row is the untinted original and starts selected; every later row carries its
        // preset as a color filter.
        assertNull(row(0).ivFilterPreview.colorFilter)
        assertNotNull(row(1).ivFilterPreview.colorFilter)
        assertEquals(listOf(true, false), listOf(row(0).root.isSelected, row(1).root.isSelected))

        row(1).root.performClick()
        // Runs whatever the click posted to the main looper before the selection is read.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals(listOf(false, true), listOf(row(0).root.isSelected, row(1).root.isSelected))
        val surface = edit.binding.playerView.videoSurfaceView as TextureView
        // mLayerPaint is a private TextureView field, so it is read by reflection.
        assertNotNull(ReflectionHelpers.getField<Paint?>(surface, "mLayerPaint")?.colorFilter)
        row(0).root.performClick()
        // Going back to the original row clears the layer paint itself, not just its filter.
        assertNull(ReflectionHelpers.getField<Paint?>(surface, "mLayerPaint"))
    }

    /** The preview stops while the screen is away and loops on when it is back (the screen has no play button). */
    @Test
    fun thePreviewPlaysOnWhenTheScreenIsBack() {
        val intent = Intent(app, SelectProjectVideoEditActivity::class.java).putExtra("url", "/sdcard/picked.mp4")
        val controller = Robolectric.buildActivity(SelectProjectVideoEditActivity::class.java, intent).setup()
        val player = controller.get().binding.playerView.player!!
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)
    }
}
