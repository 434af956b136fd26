/*
 * Ignores the ApiException handed to the browse-record success path; accept returns Unit without
 * reading it.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

object RecordBrowseSuccessHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) = accept(it)

    @Suppress("UNUSED_PARAMETER")
    fun accept(it: ApiException) = Unit
}
