/*
 * One-method callback reporting a visibility flag together with an int panel id.
 */
package app.input;

public interface PanelVisibilityListener {
    void onVisibilityChanged(boolean visible, int panelId);
}
