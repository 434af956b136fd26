package app.input;

import panel.Panel;

import wf.a_2;
import wf.l_2;
import wf.t_2;

import xf.m_2;

/**
 * Routes each listener event to its own settable function field; an event whose field was never
 * set is silently ignored.
 */
public final class KeyboardPanelCallbacks implements KeyboardPanelListener {
    public a_2 onKeyboard;
    public a_2 onNone;
    public l_2 onPanel;
    public t_2 onPanelSizeChange;

    public final void setOnKeyboard(a_2 onKeyboard) {
        m_2.g(onKeyboard, "onKeyboard");
        this.onKeyboard = onKeyboard;
    }

    @Override // app.input.KeyboardPanelListener
    public void onNone() {
        // Each handler copies its field to a local before the null check, so the check and the
        // call see the same value even if a setter runs in between.
        a_2 function0 = this.onNone;
        if (function0 != null) {
            function0.a();
        }
    }

    @Override // app.input.KeyboardPanelListener
    public void onPanelSizeChanged(Panel panelType, boolean visible, int x, int y, int width, int height) {
        t_2 callback = this.onPanelSizeChange;
        if (callback != null) {
            // Arguments pass through in the interface's order: panel, visibility, x, y, width,
            // height.
            callback.v(panelType, visible, x, y, width, height);
        }
    }

    @Override // app.input.KeyboardPanelListener
    public void onKeyboard() {
        a_2 function0 = this.onKeyboard;
        if (function0 != null) {
            function0.a();
        }
    }

    @Override // app.input.KeyboardPanelListener
    public void onPanel(Panel panelType) {
        l_2 function1 = this.onPanel;
        if (function1 != null) {
            function1.invoke(panelType);
        }
    }

    public final void setOnNone(a_2 onNone) {
        m_2.g(onNone, "onNone");
        this.onNone = onNone;
    }

    public final void setOnPanel(l_2 onPanel) {
        m_2.g(onPanel, "onPanel");
        this.onPanel = onPanel;
    }

    public final void setOnPanelSizeChange(t_2 onPanelSizeChange) {
        m_2.g(onPanelSizeChange, "onPanelSizeChange");
        this.onPanelSizeChange = onPanelSizeChange;
    }
}
