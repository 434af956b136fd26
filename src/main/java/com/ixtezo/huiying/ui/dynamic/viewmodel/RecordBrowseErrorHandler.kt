/*
 * Swallows any failure from the browse-record call; accept ignores its argument and returns Unit.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

object RecordBrowseErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = accept(it)

    @Suppress("UNUSED_PARAMETER")
    fun accept(it: Throwable) = Unit
}
