/*
 * Robolectric test of the photo adapter's pick limit, traced through item counts and view types
 * after adds and removals.
 */
package adapters

import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VqaAskPhotoAdapterTest {

    private fun photos(n: Int) = List(n) { LocalMedia().apply { path = "/sdcard/p$it.jpg" } }

    /** Picks beyond the limit are dropped, and the add cell shows only below the limit. */
    @Test
    fun picksStopAtTheLimitAndTheAddCellGoesAtIt() {
        val adapter = VqaAskPhotoAdapter(3)
        adapter.addPhotos(photos(2))
        // Two photos plus the add cell make 3 items, and the add cell at index 2 has view type 2.
        assertEquals(3, adapter.itemCount)
        assertEquals(2, adapter.getItemViewType(2))

        // Only 1 of the 5 new picks fits, so the photos reach 3, the add cell goes, and itemCount
        // stays 3.
        adapter.addPhotos(photos(5))
        assertEquals(3, adapter.photos.size)
        assertEquals(3, adapter.itemCount)
        assertEquals(0, adapter.remainingSlots())

        // Index 7 is past the list and changes nothing; removing index 0 leaves p1 from the first
        // batch and p0 from the second, and the add cell comes back, giving 3 items.
        adapter.removePhoto(7)
        adapter.removePhoto(0)
        assertEquals(listOf("/sdcard/p1.jpg", "/sdcard/p0.jpg"), adapter.photos.map { it.path })
        assertEquals(3, adapter.itemCount)
    }
}
