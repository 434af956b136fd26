/*
 * Orders media newest first by comparing dateTaken with the arguments swapped, so equal dates
 * compare as 0.
 */
package com.ixtezo.huiying.ui.dynamic.activity

object DATE_DESC_COMPARATOR : Comparator<SelectProjectActivity.SelectProjectMedia> {
    override fun compare(
        o1: SelectProjectActivity.SelectProjectMedia,
        o2: SelectProjectActivity.SelectProjectMedia
    ) = compareValues(o2.dateTaken, o1.dateTaken)
}
