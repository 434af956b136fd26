/*
 * Wraps a comparator so that on a tie the larger id comes first, which makes the order of equally
 * keyed media deterministic.
 */
package com.ixtezo.huiying.ui.common.activity

internal class TieBreakComparator(
    private val comparator: Comparator<SelectPhotoActivity.AlbumMedia>
) : Comparator<SelectPhotoActivity.AlbumMedia> {
    override fun compare(
        o1: SelectPhotoActivity.AlbumMedia,
        o2: SelectPhotoActivity.AlbumMedia
    ): Int {
        val result = comparator.compare(o1, o2)
        if (result == 0) {
            return compareValues(o2.id, o1.id)
        }
        return result
    }
}
