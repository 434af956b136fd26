/*
 * Adapts a settable one-argument Kotlin function to ClickListener: onClick passes the clicked view
 * to it when one is set and does nothing otherwise.
 */
package app.input;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickBeforeHolder implements ClickListener {
    public Function1 onClickBefore;

    @Override // app.input.ClickListener
    public void onClick(View view) {
        Function1 function1 = this.onClickBefore;
        if (function1 != null) {
            function1.invoke(view);
        }
    }

    /**
     * Rejects null, so through this setter the callback can be replaced but not cleared.
     */
    public final void setOnClickBefore(Function1 onClickBefore) {
        Intrinsics.checkParameterIsNotNull(onClickBefore, "onClickBefore");
        this.onClickBefore = onClickBefore;
    }
}
