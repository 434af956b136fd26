/*
 * Bridges the four KeyboardPanelListener events to four optional Kotlin function fields, one per
 * event. Each event method reads its field into a local and invokes it only if it is non-null, so
 * events without a registered function are dropped. The setters reject null, so through them a
 * function can be swapped but not removed.
 */
package app.input;

import com.effective.android.panel.view.panel.IPanelView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardPanelCallbacks implements KeyboardPanelListener {
    public Function0 onKeyboard;
    public Function0 onNone;
    public Function1 onPanel;
    public Function6 onPanelSizeChange;

    public final void setOnKeyboard(Function0 onKeyboard) {
        Intrinsics.checkParameterIsNotNull(onKeyboard, "onKeyboard");
        this.onKeyboard = onKeyboard;
    }

    @Override // app.input.KeyboardPanelListener
    public void onNone() {
        Function0 function0 = this.onNone;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // app.input.KeyboardPanelListener
    public void onPanelSizeChanged(IPanelView panelType, boolean visible, int x, int y, int width, int height) {
        Function6 callback = this.onPanelSizeChange;
        if (callback != null) {
            // Function6.invoke takes object parameters, so the boolean and the four ints are boxed
            // on each call.
            callback.invoke(panelType, visible, x, y, width, height);
        }
    }

    @Override // app.input.KeyboardPanelListener
    public void onKeyboard() {
        Function0 function0 = this.onKeyboard;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // app.input.KeyboardPanelListener
    public void onPanel(IPanelView panelType) {
        Function1 function1 = this.onPanel;
        if (function1 != null) {
            function1.invoke(panelType);
        }
    }

    public final void setOnNone(Function0 onNone) {
        Intrinsics.checkParameterIsNotNull(onNone, "onNone");
        this.onNone = onNone;
    }

    public final void setOnPanel(Function1 onPanel) {
        Intrinsics.checkParameterIsNotNull(onPanel, "onPanel");
        this.onPanel = onPanel;
    }

    /**
     * The function receives the panel view, the visibility flag and the four ints in the same
     * order as the parameters of onPanelSizeChanged.
     */
    public final void setOnPanelSizeChange(Function6 onPanelSizeChange) {
        Intrinsics.checkParameterIsNotNull(onPanelSizeChange, "onPanelSizeChange");
        this.onPanelSizeChange = onPanelSizeChange;
    }
}
