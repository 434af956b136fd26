/*
 * A handler taking any Throwable and doing nothing with it.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

val ThrowableIgnorer: (Throwable) -> Unit = { }
