/*
 * Contract between an input panel and its host. It receives item data and layout updates and
 * exposes the EditTextController and TouchActionHandler implementations. It also returns child
 * views by group id.
 */
package app.input2;

import android.view.View;

import java.util.List;

public interface InputPanelCallback {


    void setItemData(List<? extends Object> itemData, int groupId, float y);

    void updateLayout(int width, int height, int position, int offset, List<? extends Object> items, int groupId, boolean isSelecting, boolean isComposing, boolean isDebug);

    EditTextController getInputActionImpl();

    TouchActionHandler getResetActionImpl();

    void setPosition(int position);

    View getChildView(int groupId);
}
