// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): the popup's layout beside the
// Builder's atView: below it (shifted by offsetX/offsetY), or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        // With no atView, this stub leaves the content at the top start corner. XPopup throws when
        // an AttachPopupView is shown without atView.
        if (anchor == null) return;
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int w = popupContentView.getMeasuredWidth();
        int h = popupContentView.getMeasuredHeight();
        int x = at[0] - self[0] + popupInfo.offsetX;
        int y = at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY;
        int above = at[1] - self[1] - h - popupInfo.offsetY;
        if (y + h > getHeight() && above >= 0) y = above;
        x = Math.max(0, Math.min(x, getWidth() - w));
        popupContentView.layout(x, y, x + w, y + h);
    }
}
