package app.input;

import android.view.View;

/**
 * Called when a view gains or loses focus.
 */
public interface FocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
