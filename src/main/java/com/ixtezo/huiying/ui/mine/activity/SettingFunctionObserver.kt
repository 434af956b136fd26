/*
 * Adapts a (Any?) -> Unit lambda into a LiveData Observer that forwards each value, with equals
 * and hashCode delegated to the wrapped function, so observers built from the same function
 * instance compare equal.
 */
package com.ixtezo.huiying.ui.mine.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SettingFunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
