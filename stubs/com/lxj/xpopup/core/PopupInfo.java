// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean hasNavigationBar = true;
    public boolean enableDrag = true;
    public boolean isViewMode = false;
    public int maxWidth;
    public int popupWidth;
    public int offsetX;
    public int offsetY;
    public View atView;
}
