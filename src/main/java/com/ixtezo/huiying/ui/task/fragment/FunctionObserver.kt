/*
 * Adapts a Kotlin lambda to LiveData's Observer and exposes the lambda as its function delegate,
 * so two wrappers around the same lambda compare equal and hash alike.
 */
package com.ixtezo.huiying.ui.task.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 Observer，相等性按所包装的函数判断
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(any: Any?) = any is Observer<*>
            && any is FunctionAdapter
            && functionDelegate == any.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
