/*
 * Wraps a one-argument function as a LiveData Observer that passes each emitted value to it, with
 * equality and hashCode taken from the wrapped function, so wrappers of one function instance are
 * equal.
 */
package com.ixtezo.huiying.ui.mine.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CalendarFunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
