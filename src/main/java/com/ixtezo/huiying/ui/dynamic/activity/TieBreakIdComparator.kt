/*
 * Wraps another comparator and orders by descending id only when that comparator returns 0, so
 * items with equal dates put the larger id first.
 */
package com.ixtezo.huiying.ui.dynamic.activity

class TIE_BREAK_ID_COMPARATOR(private val comparator: Comparator<SelectProjectActivity.SelectProjectMedia>) :
    Comparator<SelectProjectActivity.SelectProjectMedia> {
    override fun compare(
        o1: SelectProjectActivity.SelectProjectMedia,
        o2: SelectProjectActivity.SelectProjectMedia
    ) = comparator.compare(o1, o2).let { result ->
        if (result == 0) compareValues(o2.id, o1.id) else result
    }
}
