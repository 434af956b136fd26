/*
 * Wraps a lambda as a LiveData Observer whose equality follows the wrapped function, so a new
 * wrapper around the same function matches an existing one in equality-based lookups.
 */
package com.ixtezo.huiying.ui.common.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShareObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equal to any observer that is also a FunctionAdapter holding an equal function, whatever its
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
