/*
 * Contract for input-panel touch dispatch and handling, with an enabled switch and posting of
 * deferred Runnables.
 */
package app.input2;

import android.view.MotionEvent;

public interface TouchActionHandler {

    boolean dispatchTouch(MotionEvent event, boolean isEditing);

    boolean handleTouch(MotionEvent event);

    void setEnabled(boolean enabled);

    void postAction(Runnable action);
}
