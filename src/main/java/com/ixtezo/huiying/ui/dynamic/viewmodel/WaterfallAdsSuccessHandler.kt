/*
 * Ignores the ApiException passed to the waterfall ads success path; accept returns Unit without
 * reading it.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

object WaterfallAdsSuccessHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) = accept(it)

    @Suppress("UNUSED_PARAMETER")
    fun accept(it: ApiException) = Unit
}
