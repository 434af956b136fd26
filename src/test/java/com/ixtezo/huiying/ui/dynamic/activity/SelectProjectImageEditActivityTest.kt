/*
 * Robolectric tests for SelectProjectImageEditActivity and ForceCropActivity, both run on a PNG
 * written into the cache directory. Each test opens the screen, waits with waitFor until the crop
 * view holds a drawable, taps tool keys and then the confirm or save key, waits for the activity
 * to finish, and reads the result intent. The edit screen is given two paths, and only the first
 * exists on disk, so the second shows how an untouched entry comes back. The transparency tests
 * use native graphics, rewrite the picture with a transparent half, and look for any pixel with
 * alpha 0 in the answered file.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.ui.common.activity.ForceCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The picked pictures are cropped one by one, and the answer lists the cropped copy in place of an
 * edited one; the fixed-ratio crop (from the photo picker) answers with a copy in the picker's sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectProjectImageEditActivityTest {

    /**
     * JUnit builds a new instance for each test, so the theme is set and the picture rewritten
     * before every test.
     */
    private val app = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    /**
     * A 400x300 RGB image has no alpha channel, so it starts all black.
     */
    private val picture = File(app.cacheDir, "picked.png").apply { ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", this) }

    /**
     * Also returns the original path, for comparing against the answered list.
     */
    private fun open(): Pair<SelectProjectImageEditActivity, String> {
        val intent = Intent(app, SelectProjectImageEditActivity::class.java)
            .putStringArrayListExtra("list", arrayListOf(picture.absolutePath, "/sdcard/other.jpg"))
        val activity = Robolectric.buildActivity(SelectProjectImageEditActivity::class.java, intent).setup().get()
        // The picture loads after setup, so the test waits until the crop view has a drawable.
        waitFor { activity.binding.cropImageView.drawable != null }
        return activity to picture.absolutePath
    }

    /**
     * Polls for up to 30 s, sleeping 20 ms and then idling the main looper each round. On timeout
     * it returns quietly and leaves the failure to the next assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aRotatedPictureIsAnsweredByItsCroppedCopy() {
        val (activity, original) = open()
        // A rotation counts as an edit, so confirming must write a cropped copy.
        activity.binding.llRotate.performClick()
        activity.binding.llConfirm.performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val list = shadowOf(activity).resultIntent.getStringArrayListExtra("list")!!
        assertEquals("/sdcard/other.jpg", list[1])
        assertNotEquals(original, list[0])
        // The copy sits in a folder named edited and is not empty.
        assertTrue(File(list[0]).run { parentFile!!.name == "edited" && length() > 0 })
    }

    @Test
    fun anUneditedPictureKeepsItsPath() {
        val (activity, original) = open()
        // With no tool used, the result list equals the input list.
        activity.binding.llConfirm.performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf(original, "/sdcard/other.jpg"), shadowOf(activity).resultIntent.getStringArrayListExtra("list"))
    }

    /** 翻转 mirrors the picture left-right on screen, and 完成 answers a cropped copy of it. */
    @Test
    fun flipMirrorsThePictureAndAnswersItsCroppedCopy() {
        val (activity, original) = open()
        activity.binding.llFlip.performClick()
        // A negative MSCALE_X with a positive MSCALE_Y means a left-right mirror only.
        val values = FloatArray(9).also { activity.binding.cropImageView.imageMatrix.getValues(it) }
        assertTrue(values[Matrix.MSCALE_X] < 0 && values[Matrix.MSCALE_Y] > 0)
        activity.binding.llConfirm.performClick()
        waitFor { activity.isFinishing }
        assertNotEquals(original, shadowOf(activity).resultIntent.getStringArrayListExtra("list")!![0])
    }

    /** A switch commits the rotated picture's crop; 还原 back on it shows and answers the picture as it came in. */
    @Test
    fun resetAfterASwitchBringsBackThePictureAsItCameIn() {
        val (activity, original) = open()
        activity.binding.llRotate.performClick()
        // Switching to the second thumbnail commits the rotated crop of the first; the wait lasts
        // until currentPosition reports 1.
        activity.handleThumbnailClick(1)
        waitFor { activity.currentPosition() == 1 }
        // The drawable is kept so the wait below can spot, by identity, when switching back loads
        // a new one.
        val shown = activity.binding.cropImageView.drawable
        activity.handleThumbnailClick(0)
        waitFor { activity.binding.cropImageView.drawable !== shown }
        // After reset, the crop view's input URI points at the original file again, not at the
        // committed copy.
        activity.binding.llReset.performClick()
        assertEquals(original, activity.binding.cropImageView.imageInputUri.path)
        activity.binding.llConfirm.performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf(original, "/sdcard/other.jpg"), shadowOf(activity).resultIntent.getStringArrayListExtra("list"))
    }

    /** The 比例 choices are folded away until their button opens them, and its next tap folds them again. */
    @Test
    fun theRatioKeyOpensAndFoldsTheRatioChoices() {
        val (activity, _) = open()
        // isShown is recorded before the first tap and after each of two taps, giving folded,
        // open, folded.
        val shown = mutableListOf(activity.binding.ivRatio1x1.isShown)
        repeat(2) {
            activity.binding.llAspectLock.performClick()
            shown += activity.binding.ivRatio1x1.isShown
        }
        assertEquals(listOf(false, true, false), shown)
    }

    /** A tall screen leaves the crop frame room under the stacked placeholder bars. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun theFixedRatioCropAnswersWithASandboxCopy() {
        // Asking for a 200x200 output shows up as the size label "200x200".
        val intent = Intent(app, ForceCropActivity::class.java).putExtra(ForceCropActivity.EXTRA_IMAGE_PATH, picture.absolutePath)
            .putExtra(ForceCropActivity.EXTRA_OUTPUT_WIDTH, 200).putExtra(ForceCropActivity.EXTRA_OUTPUT_HEIGHT, 200)
        val activity = Robolectric.buildActivity(ForceCropActivity::class.java, intent).setup().get()
        assertEquals("200x200", activity.findViewById<TextView>(R.id.tv_crop_size).text.toString())
        // The is check guards the drawable read, in case the view is not an ImageView.
        waitFor { activity.findViewById<View>(R.id.crop_image_view).let { it is ImageView && it.drawable != null } }
        activity.findViewById<View>(R.id.iv_tool_right).performClick()
        activity.findViewById<View>(R.id.tv_save).performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cropped = File(shadowOf(activity).resultIntent.getStringExtra(ForceCropActivity.EXTRA_RESULT_PATH)!!)
        // The answered file's name starts with FORCE_CROP_ and the file is not empty.
        assertTrue(cropped.name.startsWith("FORCE_CROP_") && cropped.length() > 0)
    }

    /** A picture with a transparent half keeps it in its cropped copy, where JPEG would turn it black. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEditedPictureKeepsItsTransparentAreas() {
        // Columns 200 to 399 are set opaque; columns 0 to 199 keep the zero alpha that a new ARGB
        // image starts with.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB).apply { for (x in 200 until 400) for (y in 0 until 300) setRGB(x, y, 0xFFFF0000.toInt()) }, "png", picture)
        val (activity, _) = open()
        activity.binding.llRotate.performClick()
        activity.binding.llConfirm.performClick()
        waitFor { activity.isFinishing }
        val copy = ImageIO.read(File(shadowOf(activity).resultIntent.getStringArrayListExtra("list")!![0]))
        // ushr 24 takes out the alpha byte, and a single pixel with alpha 0 is enough to pass.
        assertTrue((0 until copy.width).any { x -> (0 until copy.height).any { y -> copy.getRGB(x, y) ushr 24 == 0 } })
    }

    /** The fixed-ratio crop of a mirrored picture with a transparent half keeps it too. */
    @Test
    @Config(qualifiers = "h1000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFixedRatioCropKeepsTransparentAreas() {
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB).apply { for (x in 200 until 400) for (y in 0 until 300) setRGB(x, y, 0xFFFF0000.toInt()) }, "png", picture)
        val intent = Intent(app, ForceCropActivity::class.java).putExtra(ForceCropActivity.EXTRA_IMAGE_PATH, picture.absolutePath)
            .putExtra(ForceCropActivity.EXTRA_OUTPUT_WIDTH, 200).putExtra(ForceCropActivity.EXTRA_OUTPUT_HEIGHT, 200)
        val activity = Robolectric.buildActivity(ForceCropActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<View>(R.id.crop_image_view).let { it is ImageView && it.drawable != null } }
        // The left tool key mirrors the picture before it is saved.
        activity.findViewById<View>(R.id.iv_tool_left).performClick()
        activity.findViewById<View>(R.id.tv_save).performClick()
        waitFor { activity.isFinishing }
        val copy = ImageIO.read(File(shadowOf(activity).resultIntent.getStringExtra(ForceCropActivity.EXTRA_RESULT_PATH)!!))
        assertTrue((0 until copy.width).any { x -> (0 until copy.height).any { y -> copy.getRGB(x, y) ushr 24 == 0 } })
    }
}
