/*
 * Inflates the xpopup_home_ad layout and keeps typed references to its root and seven child views,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order and casts it. It builds the binding only when every
 * child is present, and otherwise throws with the first id it could not find. All fields are final
 * and set once, so a binding stays tied to the view tree it was built from.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupHomeAdBinding implements ViewBinding {
    public final AppCompatImageView bgHomeAdPanel;
    public final ShapeableImageView ivAd;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivGlow;
    public final AppCompatImageView ivLeftStar;
    public final AppCompatImageView ivRightStar;
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvAction;

    /**
     * After the root, the arguments are matched by position only. Five of them share the
     * AppCompatImageView type, so swapping any two still compiles but wires the wrong views to the
     * fields. The constructor checks nothing for null; only bind does that before calling it.
     */
    public XpopupHomeAdBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.bgHomeAdPanel = appCompatImageView;
        this.ivAd = shapeableImageView;
        this.ivClose = appCompatImageView2;
        this.ivGlow = appCompatImageView3;
        this.ivLeftStar = appCompatImageView4;
        this.ivRightStar = appCompatImageView5;
        this.tvAction = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static XpopupHomeAdBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, the new tree gets no layout params from a parent and is
        // left unattached, so the caller must add getRoot() somewhere itself.
        return inflate(layoutInflater, null, false);
    }

    public static XpopupHomeAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here. The parent is passed only so its layout params are
        // generated for the new root, and the explicit addView below does the attaching when z is
        // true. That path needs a non-null viewGroup, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.xpopup_home_ad, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupHomeAdBinding bind(View view) {
        // i holds the id of the lookup in progress, so after a failed check it still names the
        // missing view. For example, if iv_glow is absent, i stays at R.id.iv_glow and the later
        // ids are never tried.
        int i = R.id.bg_home_ad_panel;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bg_home_ad_panel);
        if (appCompatImageView != null) {
            i = R.id.iv_ad;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_ad);
            if (shapeableImageView != null) {
                i = R.id.iv_close;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                if (appCompatImageView2 != null) {
                    i = R.id.iv_glow;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_glow);
                    if (appCompatImageView3 != null) {
                        i = R.id.iv_left_star;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_left_star);
                        if (appCompatImageView4 != null) {
                            i = R.id.iv_right_star;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_right_star);
                            if (appCompatImageView5 != null) {
                                i = R.id.tv_action;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_action);
                                if (appCompatTextView != null) {
                                    // The root is cast to ConstraintLayout without a check, so a
                                    // layout whose root has another type fails here with a
                                    // ClassCastException.
                                    return new XpopupHomeAdBinding((ConstraintLayout) view, appCompatImageView, shapeableImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into the full name,
        // in the form package:id/entry, so the message says which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
