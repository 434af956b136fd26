/*
 * Accepts an ApiException and ignores it; no state is posted anywhere.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

object MentionUserSuccess : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
    }
}
