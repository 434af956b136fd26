/*
 * Failure callback for the appreciate check that ignores the throwable.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

internal val CheckAppreciateError : (Throwable) -> Unit = { }
