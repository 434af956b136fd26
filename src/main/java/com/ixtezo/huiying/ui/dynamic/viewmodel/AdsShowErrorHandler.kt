/*
 * Receives a Throwable and ignores it, because invoke runs no statements.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

object AdsShowErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
