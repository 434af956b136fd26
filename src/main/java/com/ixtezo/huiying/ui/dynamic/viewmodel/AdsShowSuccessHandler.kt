/*
 * Accepts an ApiException and discards it without touching any model state.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

object AdsShowSuccessHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
    }
}
