/*
 * Wraps a non-focusable PopupWindow around an inflated text-input layout whose tvConfirm button
 * runs the caller's onNextClick. show places the popup at the window's bottom-end with vertical
 * offset y, or moves it when already showing, and records that offset in lastAnchorY; dismiss
 * clears the record and hides the popup. A detached anchor or a non-positive y makes show dismiss
 * instead.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ixtezo.huiying.databinding.DialogSelectProjectTextInputBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputPopupWindow {
    public final DialogSelectProjectTextInputBinding binding;
    public final PopupWindow popupWindow;
    public int lastAnchorY;

    public TextInputPopupWindow(Context context, Function0 onNextClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onNextClick, "onNextClick");
        DialogSelectProjectTextInputBinding inflated = DialogSelectProjectTextInputBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // -2 is wrap-content for both width and height; focusable false keeps key focus with the
        // window below.
        PopupWindow window = new PopupWindow(this.binding.getRoot(), -2, -2, false);
        window.setFocusable(false);
        window.setTouchable(true);
        window.setOutsideTouchable(false);
        window.setClippingEnabled(false);
        // Mode 2 is INPUT_METHOD_NOT_NEEDED and 48 is SOFT_INPUT_ADJUST_NOTHING, so the popup
        // neither claims the keyboard nor resizes for it.
        window.setInputMethodMode(2);
        window.setSoftInputMode(48);
        window.setAnimationStyle(0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setElevation(8.0F);
        this.popupWindow = window;
        // MIN_VALUE means nothing applied yet: for any y above 0, MIN_VALUE minus y wraps to a
        // large positive int, so the next distance check always passes.
        this.lastAnchorY = Integer.MIN_VALUE;
        this.binding.tvConfirm.setOnClickListener(view -> onConfirmClick(onNextClick, view));
    }

    public static final void onConfirmClick(Function0 $onNextClick, View it) {
        Intrinsics.checkNotNullParameter($onNextClick, "$onNextClick");
        $onNextClick.invoke();
    }

    public final void show(View anchorView, int y) {
        Intrinsics.checkNotNullParameter(anchorView, "anchor");
        if (!anchorView.isAttachedToWindow() || y <= 0) {
            dismiss();
            return;
        }
        if (this.popupWindow.isShowing()) {
            // Skip tiny offset changes to avoid repositioning on every layout pass
            if (Math.abs(this.lastAnchorY - y) > 1) {
                // Width and height -1 keep the current size; e.g. with last 120, a new 121 is
                // skipped while 123 moves the popup.
                this.popupWindow.update(0, y, -1, -1);
                this.lastAnchorY = y;
            }
        } else {
            // 8388693 = Gravity.BOTTOM | Gravity.END
            this.popupWindow.showAtLocation(anchorView, 8388693, 0, y);
            this.lastAnchorY = y;
        }
    }

    public final void dismiss() {
        this.lastAnchorY = Integer.MIN_VALUE;
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }
}
