/*
 * Serves three images from a ContentProvider registered under the MediaStore authority and opens
 * SelectPhotoActivity with media permissions granted. The test picks two photos, then pauses and
 * resumes the picker so it reads the album again, and checks that each picked photo keeps its
 * number. Cells are laid out by hand on demand, and waits poll the main looper.
 */
package com.ixtezo.huiying.ui.common.activity

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper

/** The app's photo picker (PictureSelectUtils.openSelector: VQA, feedback, report pictures) numbers the photos in the order picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectPhotoActivityTest {

    /** Three photos, ids 1-3, added in that order (so listed 3, 2, 1). */
    private class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(p).apply {
                // Only image queries get rows; any other URI gets an empty cursor with the
                // requested columns.
                if ("images" in uri.toString()) for (id in 1L..3L) {
                    // _ID takes the id and every column starting with "date" takes id*100, so
                    // photo 2 carries 200; all other columns are null.
                    addRow(p!!.map { if (it == MediaStore.MediaColumns._ID) id else if (it.startsWith("date")) id * 100 else null })
                }
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun thePickedOrderStaysWhenThePickerComesBackToTheFront() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        shadowOf(app).grantPermissions(*PermissionUtils.getMediaPermissions())
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Media())
        val picker = Robolectric.buildActivity(SelectPhotoActivity::class.java).setup()
        val grid = picker.get().findViewById<RecyclerView>(R.id.recycler_photos)
        // The album loads asynchronously, so the test waits until the grid holds three cells.
        waitFor { grid.adapter!!.itemCount == 3 }
        // Counts full data-set changes after the first load, so the reload on resume can be
        // detected.
        var loads = 0
        grid.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { loads++ }
        })
        // Position 2 is picked first and position 0 second, so by position the badges read "2",
        // "", "1".
        grid.cell(2).performClick()
        grid.cell(0).performClick()
        assertEquals(listOf("2", "", "1"), grid.badges())

        // Back from another screen (the editor, another app): the album is read again.
        val before = loads
        picker.pause().resume()
        waitFor { loads > before }
        assertEquals(listOf("2", "", "1"), grid.badges())
    }

    private fun RecyclerView.cell(position: Int): android.view.View {
        ShadowLooper.idleMainLooper()
        // Lays the grid out large enough for all three cells, so a view holder exists for each
        // position. Idling first lets pending adapter updates land.
        requestLayout(); measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.badges() = (0 until 3).map { cell(it).findViewById<TextView>(R.id.tv_check).text.toString() }

    /**
     * Polls for up to 30 s of wall time, idling between tries; the final assert fails the test if
     * the condition never held.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
