package app.input;

import panel.Panel;

/**
 * Exactly one of onNone, onKeyboard or onPanel reports what is now shown.
 */
public interface KeyboardPanelListener {
    void onNone();

    void onPanelSizeChanged(Panel panelType, boolean visible, int x, int y, int width, int height);

    void onKeyboard();

    void onPanel(Panel panelType);
}
