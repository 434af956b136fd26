/*
 * Adapts a settable two-argument Kotlin function to FocusChangeListener, forwarding the view and
 * focus flag when a function is set and ignoring events otherwise.
 */
package app.input;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FocusListenerHolder implements FocusChangeListener {
    public Function2 onFocusChange;

    public final void setOnFocusChange(Function2 onFocusChange) {
        Intrinsics.checkParameterIsNotNull(onFocusChange, "onFocusChange");
        this.onFocusChange = onFocusChange;
    }

    @Override // app.input.FocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        Function2 callback = this.onFocusChange;
        if (callback != null) {
            callback.invoke(view, hasFocus);
        }
    }

}
