/*
 * Inflates the xpopup_mine_course_option layout and binds its LinearLayout root, an image view,
 * two LinearLayouts and a text view to final fields. Each inflate overload ends in bind, which
 * checks the four children in order and throws with the first missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupMineCourseOptionBinding implements ViewBinding {
    public final AppCompatImageView ivTitle;
    public final LinearLayout layoutOptions;
    public final LinearLayout layoutPanel;
    public final LinearLayout rootView;
    public final AppCompatTextView tvHint;

    /**
     * linearLayout2 and linearLayout3 share a type and are placed only by position. Swapping them
     * would silently exchange layoutOptions and layoutPanel.
     */
    public XpopupMineCourseOptionBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.ivTitle = appCompatImageView;
        this.layoutOptions = linearLayout2;
        this.layoutPanel = linearLayout3;
        this.tvHint = appCompatTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static XpopupMineCourseOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is false, the view is returned unattached. When z is true, it is appended to
     * viewGroup, which must then be non-null.
     */
    public static XpopupMineCourseOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.xpopup_mine_course_option, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupMineCourseOptionBinding bind(View view) {
        // i names the view being sought, so a layout lacking layout_panel fails with
        // layout_panel's name even though iv_title and layout_options were found.
        int i = R.id.iv_title;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_title);
        if (appCompatImageView != null) {
            i = R.id.layout_options;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_options);
            if (linearLayout != null) {
                i = R.id.layout_panel;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_panel);
                if (linearLayout2 != null) {
                    i = R.id.tv_hint;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                    if (appCompatTextView != null) {
                        // The root itself is cast to LinearLayout, the same type as two of the
                        // children, so this cast fails only if the layout root has another type.
                        return new XpopupMineCourseOptionBinding((LinearLayout) view, appCompatImageView, linearLayout, linearLayout2, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
