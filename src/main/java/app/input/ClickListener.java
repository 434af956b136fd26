/*
 * One-method callback that receives the clicked View; ClickBeforeHolder forwards it to a function.
 */
package app.input;

import android.view.View;

public interface ClickListener {
    void onClick(View view);
}
