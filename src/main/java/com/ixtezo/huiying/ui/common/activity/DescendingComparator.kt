/*
 * Orders album media newest first, because compareValues receives the arguments swapped so larger
 * sortTime values come earlier.
 */
package com.ixtezo.huiying.ui.common.activity

internal class DescendingComparator : Comparator<SelectPhotoActivity.AlbumMedia> {
    override fun compare(
        o1: SelectPhotoActivity.AlbumMedia,
        o2: SelectPhotoActivity.AlbumMedia
    ): Int = compareValues(o2.sortTime, o1.sortTime)
}
