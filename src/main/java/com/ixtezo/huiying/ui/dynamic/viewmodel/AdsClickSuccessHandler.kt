/*
 * Accepts an ApiException and discards it without changing any state.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

object AdsClickSuccessHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
    }
}
