/*
 * Inflates the xpopup_home_match layout and binds its FrameLayout root plus one image view and
 * three text views to final fields. The inflate overloads defer to bind, which looks up the
 * children in field order and throws naming the first id it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupHomeMatchBinding implements ViewBinding {
    public final AppCompatImageView ivPlanet;
    public final FrameLayout rootView;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvName;

    /**
     * The three AppCompatTextView parameters are told apart only by position: action, then
     * content, then name. Reordering them compiles but crosses the fields.
     */
    public XpopupHomeMatchBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = frameLayout;
        this.ivPlanet = appCompatImageView;
        this.tvAction = appCompatTextView;
        this.tvContent = appCompatTextView2;
        this.tvName = appCompatTextView3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static XpopupHomeMatchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static XpopupHomeMatchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation is done without attaching, and the view is added to the parent by hand only
        // when z is true. z true with a null viewGroup makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.xpopup_home_match, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupHomeMatchBinding bind(View view) {
        // i is reassigned before each lookup, so if tv_content is missing the exception names
        // tv_content rather than an earlier or later id.
        int i = R.id.iv_planet;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_planet);
        if (appCompatImageView != null) {
            i = R.id.tv_action;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_action);
            if (appCompatTextView != null) {
                i = R.id.tv_content;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                if (appCompatTextView2 != null) {
                    i = R.id.tv_name;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (appCompatTextView3 != null) {
                        // The root is cast to FrameLayout without a check, so a root of another
                        // type throws ClassCastException here.
                        return new XpopupHomeMatchBinding((FrameLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
