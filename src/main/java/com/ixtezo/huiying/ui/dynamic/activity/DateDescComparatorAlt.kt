/*
 * Gives the same ordering as DATE_DESC_COMPARATOR; ties return 0, which TIE_BREAK_ID_COMPARATOR
 * can break by descending id.
 */
package com.ixtezo.huiying.ui.dynamic.activity

object DATE_DESC_COMPARATOR_ALT : Comparator<SelectProjectActivity.SelectProjectMedia> {
    override fun compare(
        o1: SelectProjectActivity.SelectProjectMedia,
        o2: SelectProjectActivity.SelectProjectMedia
    ) = compareValues(o2.dateTaken, o1.dateTaken)  // 日期降序（最新优先）
}
