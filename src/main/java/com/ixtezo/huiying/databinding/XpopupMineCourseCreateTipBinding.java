/*
 * Inflates the xpopup_mine_course_create_tip layout and binds its FrameLayout root and three
 * children to final fields. The children are a LinearLayout, a BLTextView and an
 * AppCompatTextView. bind looks them up in declaration order and throws naming the first missing
 * id, so a returned binding has every field non-null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupMineCourseCreateTipBinding implements ViewBinding {
    public final LinearLayout cardPanel;
    public final FrameLayout rootView;
    public final BLTextView tvConfirm;
    public final AppCompatTextView tvMessage;

    /**
     * Each parameter after the root has a distinct type, so argument order mistakes are caught at
     * compile time.
     */
    public XpopupMineCourseCreateTipBinding(FrameLayout frameLayout, LinearLayout linearLayout, BLTextView bLTextView, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.cardPanel = linearLayout;
        this.tvConfirm = bLTextView;
        this.tvMessage = appCompatTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static XpopupMineCourseCreateTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true with a null viewGroup throws in addView. With z false, the result is unattached and
     * the caller owns placing getRoot().
     */
    public static XpopupMineCourseCreateTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.xpopup_mine_course_create_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupMineCourseCreateTipBinding bind(View view) {
        // i tracks the lookup in progress, for example ending at R.id.tv_message if only that view
        // is absent.
        int i = R.id.card_panel;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.card_panel);
        if (linearLayout != null) {
            i = R.id.tv_confirm;
            BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
            if (bLTextView != null) {
                i = R.id.tv_message;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                if (appCompatTextView != null) {
                    // The root is cast to FrameLayout, while the child card_panel is a
                    // LinearLayout; the two casts apply to different views.
                    return new XpopupMineCourseCreateTipBinding((FrameLayout) view, linearLayout, bLTextView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
