/*
 * A handler that accepts an ApiException and discards it without action.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

val ResultIgnorer: (ApiException) -> Unit = { }
