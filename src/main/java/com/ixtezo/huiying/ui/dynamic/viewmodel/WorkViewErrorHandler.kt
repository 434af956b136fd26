/*
 * Discards any failure from the work-view call; accept does nothing with it.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

object WorkViewErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = accept(it)

    @Suppress("UNUSED_PARAMETER")
    fun accept(it: Throwable) = Unit
}
