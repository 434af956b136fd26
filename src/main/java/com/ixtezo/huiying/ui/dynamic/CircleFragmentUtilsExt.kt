/*
 * Top-level helpers for the circle tab. Two of them ask CircleFragmentUtilsKt whether a fragment
 * sits inside a CircleFragment. toggleCircleFragment finds a CircleFragment and shows or hides its
 * refresh-loading layer.
 */
package com.ixtezo.huiying.ui.dynamic

import androidx.fragment.app.Fragment

/**
 * 供顶层函数使用的 CircleFragment 获取与 loading 调用。
 */
fun Fragment.isInsideCircleFragment(): Boolean = CircleFragmentUtilsKt.isInsideCircleFragment(this)

fun isCircleFragment(fragment: Fragment): Boolean = CircleFragmentUtilsKt.isInsideCircleFragment(fragment)

/**
 * The JvmName keeps this function and the extension below apart on the JVM, where both take a
 * Fragment and a boolean.
 */
@JvmName("toggleCircleFragmentOf")
internal fun toggleCircleFragment(fragment: Fragment, show: Boolean) = fragment.toggleCircleFragment(show)

internal fun Fragment.toggleCircleFragment(show: Boolean) {
    // Nearest CircleFragment up the parent chain first, then any top-level one in the activity.
    val circleFragment = generateSequence(parentFragment) { it.parentFragment }
        .filterIsInstance<CircleFragment>()
        .firstOrNull()
        ?: activity?.supportFragmentManager?.fragments?.filterIsInstance<CircleFragment>()?.firstOrNull()
    // With no CircleFragment among the parents or in the activity, the call does nothing.
    if (circleFragment == null) return
    if (show) {
        circleFragment.scheduleRefreshLoading()
    } else {
        circleFragment.hideRefreshLoading()
    }
}
