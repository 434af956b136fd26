/*
 * Receives a Throwable and ignores it, because invoke has an empty body.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

object AdsClickErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
