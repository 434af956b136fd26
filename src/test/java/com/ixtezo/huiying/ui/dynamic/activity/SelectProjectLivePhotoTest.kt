/*
 * A single Robolectric test: two image URIs get in-memory byte streams through the shadow content
 * resolver, both are picked with toggleSelection, and the next key is tapped. The started intent's
 * live_video_list must hold one entry per pick, in pick order. The motion photo's entry is a file
 * with exactly its appended video bytes, and the plain photo's entry is an empty string.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.net.Uri
import android.provider.MediaStore
import com.ixtezo.huiying.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.File

/** A picked motion photo hands its video on to the preview (live_video_list); a plain photo hands on none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectProjectLivePhotoTest {

    @Test
    fun aMotionPhotoHandsItsVideoOnToThePreview() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val live = Uri.withAppendedPath(images, "1")
        val plain = Uri.withAppendedPath(images, "2")
        // The video bytes come after the photo part, so the file written out must equal exactly
        // this array.
        val video = byteArrayOf(0, 0, 0, 24) + "ftypmp42 video frames".toByteArray()
        // ISO_8859_1 maps each character to a single byte, so the photo part goes into the stream
        // byte for byte, followed by the video.
        val motionPhoto = "\u00ff\u00d8<x:xmpmeta GCamera:MotionPhoto=\"1\"/> image data".toByteArray(Charsets.ISO_8859_1) + video
        val resolver = shadowOf(app.contentResolver)
        resolver.registerInputStreamSupplier(live) { ByteArrayInputStream(motionPhoto) }
        // The plain photo carries no motion-photo attribute, so no video should come out of it.
        resolver.registerInputStreamSupplier(plain) { ByteArrayInputStream("\u00ff\u00d8 plain photo ftyp".toByteArray()) }
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java).setup().get()
        // Selections are made directly, so no media provider or grid loading is needed.
        activity.toggleSelection(SelectProjectActivity.SelectProjectMedia(1, live, SelectProjectActivity.SelectProjectMediaType.PHOTO, 200, 0))
        activity.toggleSelection(SelectProjectActivity.SelectProjectMedia(2, plain, SelectProjectActivity.SelectProjectMediaType.PHOTO, 100, 0))

        activity.binding.headerImage.performClick()
        val videos = shadowOf(activity).nextStartedActivity.getStringArrayListExtra("live_video_list")!!
        // An empty string keeps the video list aligned by index with the picked photos.
        assertEquals("", videos[1])
        assertArrayEquals(video, File(videos[0]).readBytes())
    }
}
