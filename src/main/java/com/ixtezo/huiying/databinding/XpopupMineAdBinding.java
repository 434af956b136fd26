/*
 * Inflates the xpopup_mine_ad layout and binds its LinearLayout root, one ShapeableImageView and
 * one text view to final fields. The inflate overloads build the view, optionally attach it, and
 * hand it to bind. bind checks iv_ad, then tv_action, and throws naming whichever is missing
 * first.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupMineAdBinding implements ViewBinding {
    public final ShapeableImageView ivAd;
    public final LinearLayout rootView;
    public final AppCompatTextView tvAction;

    public XpopupMineAdBinding(LinearLayout linearLayout, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.ivAd = shapeableImageView;
        this.tvAction = appCompatTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static XpopupMineAdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The new root gets the parent's layout params but is not attached during inflation. The
     * explicit addView attaches it only when z is true.
     */
    public static XpopupMineAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.xpopup_mine_ad, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupMineAdBinding bind(View view) {
        // If both children are missing, the error names iv_ad, because the second lookup is never
        // reached.
        int i = R.id.iv_ad;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_ad);
        if (shapeableImageView != null) {
            i = R.id.tv_action;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_action);
            if (appCompatTextView != null) {
                // The root must really be a LinearLayout; the unchecked cast throws
                // ClassCastException otherwise.
                return new XpopupMineAdBinding((LinearLayout) view, shapeableImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
