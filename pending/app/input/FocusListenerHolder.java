package app.input;

import android.view.View;

import wf.p_2;

import xf.m_2;

/**
 * Adapts FocusChangeListener to a settable callback; focus changes are dropped until
 * setOnFocusChange has run.
 */
public final class FocusListenerHolder implements FocusChangeListener {
    public p_2 onFocusChange;

    public final void setOnFocusChange(p_2 onFocusChange) {
        m_2.g(onFocusChange, "onFocusChange");
        this.onFocusChange = onFocusChange;
    }

    @Override // app.input.FocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        // Read once into a local so the null check and the call use the same callback.
        p_2 callback = this.onFocusChange;
        if (callback != null) {
            callback.w(view, hasFocus);
        }
    }

}
