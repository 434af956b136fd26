// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): the popup's layout centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
