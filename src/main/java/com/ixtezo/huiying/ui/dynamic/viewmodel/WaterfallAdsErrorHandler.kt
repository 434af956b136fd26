/*
 * Discards any failure from the waterfall ads call; accept does nothing with it.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

object WaterfallAdsErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = accept(it)

    @Suppress("UNUSED_PARAMETER")
    fun accept(it: Throwable) = Unit
}
