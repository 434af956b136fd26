/*
 * Works like TIE_BREAK_ID_COMPARATOR: the wrapped comparator decides, and only its ties fall back
 * to descending id; for example, with ids 5 and 9, id 9 comes first.
 */
package com.ixtezo.huiying.ui.dynamic.activity

class TIE_BREAK_ID_COMPARATOR_ALT(private val comparator: Comparator<SelectProjectActivity.SelectProjectMedia>) :
    Comparator<SelectProjectActivity.SelectProjectMedia> {
    override fun compare(
        o1: SelectProjectActivity.SelectProjectMedia,
        o2: SelectProjectActivity.SelectProjectMedia
    ): Int = comparator.compare(o1, o2).let { result ->
            if (result == 0) compareValues(o2.id, o1.id) else result
        }
}
