package app.panel;

import com.effective.android.panel.view.PanelSwitchLayout;

/**
 * Holds the layout and calls hidePanel(false) on it each time it runs.
 */
public final class HidePanelTask implements Runnable {
    public final PanelSwitchLayout layout;

    public HidePanelTask(PanelSwitchLayout panelSwitchLayout) {
        this.layout = panelSwitchLayout;
    }

    @Override
    public final void run() {
        layout.hidePanel(false);
    }
}
