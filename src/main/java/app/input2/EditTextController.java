/*
 * Contract for an object wrapping the input panel's EditText. It controls enabled and edit state,
 * hides the keyboard, clears focus and attaches focus and click listeners.
 * InputPanelCallback.getInputActionImpl returns one.
 */
package app.input2;

import android.view.View;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

public interface EditTextController {

    void setEnabledState(boolean state, boolean showAnimation);

    boolean isEditing();

    void setEditState(boolean state, int groupId, int position);

    void hideKeyboard();

    EditText getEditText();

    void setEditTextFocusChangeListener(@NotNull View.OnFocusChangeListener listener);

    void setEditTextClickListener(@NotNull View.OnClickListener listener);

    void clearFocus();

}
