package com.ixtezo.huiying.utils

import android.Manifest
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionGroupsTest {

    @Test
    fun mediaGroupsUseReadMediaOnNewSystems() {
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), PermissionGroups.imagePermissions())
        assertArrayEquals(
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
            PermissionGroups.mediaPermissions(true)
        )
    }

    @Test
    fun tipShowsWhileAPermissionIsMissingAndHidesOnceGranted() {
        val app = RuntimeEnvironment.getApplication()
        val tip = View(app)
        val delegate = PermissionTipDelegate(tip, true) { app }
        delegate.requestPermissions(*PermissionGroups.cameraPermissions())
        assertEquals(View.VISIBLE, tip.visibility)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        delegate.onResume()
        assertEquals(View.GONE, tip.visibility)
    }
}
