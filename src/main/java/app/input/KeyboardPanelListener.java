/*
 * Four-event callback contract; KeyboardPanelCallbacks implements each event by forwarding to an
 * optional function.
 */
package app.input;

import com.effective.android.panel.view.panel.IPanelView;

public interface KeyboardPanelListener {
    void onNone();

    void onPanelSizeChanged(IPanelView panelType, boolean visible, int x, int y, int width, int height);

    void onKeyboard();

    void onPanel(IPanelView panelType);
}
