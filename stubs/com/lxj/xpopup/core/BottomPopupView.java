// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): the popup's layout at the bottom
// of the window, full width unless it asks for less.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    /** The container the popup's content sits in, at the bottom of the window. */
    protected final FrameLayout bottomPopupContainer = popupContentView;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams(int width, int height) {
        return new FrameLayout.LayoutParams(width > 0 ? width : FrameLayout.LayoutParams.MATCH_PARENT, height,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
