// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder collects the options the app sets and
// hands them to the popup given to asCustom(); the popup's show() puts it on screen.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }

        public Builder dismissOnBackPressed(Boolean value) { info.isDismissOnBackPressed = value; return this; }

        public Builder dismissOnTouchOutside(Boolean value) { info.isDismissOnTouchOutside = value; return this; }

        public Builder hasShadowBg(Boolean value) { info.hasShadowBg = value; return this; }

        public Builder hasBlurBg(boolean value) { info.hasBlurBg = value; return this; }

        public Builder hasNavigationBar(boolean value) { info.hasNavigationBar = value; return this; }

        /**
         * The stub popups never read this, so nothing can be dragged. XPopup's bottom popups can
         * be dragged down to close while it is on.
         */
        public Builder enableDrag(boolean value) { info.enableDrag = value; return this; }

        public Builder isViewMode(boolean value) { info.isViewMode = value; return this; }

        public Builder maxWidth(int px) { info.maxWidth = px; return this; }

        public Builder popupWidth(int px) { info.popupWidth = px; return this; }

        public Builder offsetX(int px) { info.offsetX = px; return this; }

        public Builder offsetY(int px) { info.offsetY = px; return this; }

        public Builder atView(View view) { info.atView = view; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
