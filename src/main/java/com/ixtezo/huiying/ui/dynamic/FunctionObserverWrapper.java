/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that calls the function with each
 * emitted value. equals and hashCode both go through the wrapped function. Two wrappers around the
 * same function therefore compare equal and share a hash.
 */
package com.ixtezo.huiying.ui.dynamic;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can match; anything else,
        // including null, is unequal.
        Observer observer = obj instanceof Observer ? (Observer) obj : null;
        boolean z = false;
        if (observer != null) {
            FunctionAdapter functionAdapter = obj instanceof FunctionAdapter ? (FunctionAdapter) obj : null;
            if (functionAdapter != null) {
                z = Intrinsics.areEqual(getFunctionDelegate(), functionAdapter.getFunctionDelegate());
            }
        }
        return z;
    }


    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
