/*
 * Wraps a lambda as a LiveData Observer that hands each value to it. Equality and hash code follow
 * the wrapped function, so two wrappers around the same lambda instance compare equal, including a
 * FunctionObserver holding it.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DelegateObserver<T> (private val function: (value: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }
}
