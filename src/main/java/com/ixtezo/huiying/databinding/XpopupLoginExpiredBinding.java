/*
 * Binds the xpopup_login_expired layout, whose FrameLayout root has one required child,
 * tv_confirm, reached through the usual inflate-then-bind path.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupLoginExpiredBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView tvConfirm;

    public XpopupLoginExpiredBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.tvConfirm = appCompatTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static XpopupLoginExpiredBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because the view is added to it after inflation.
     */
    public static XpopupLoginExpiredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.xpopup_login_expired, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupLoginExpiredBinding bind(View view) {
        // Only one child is looked up, so no id-tracking variable is needed, and the error below
        // names tv_confirm directly.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
        if (appCompatTextView != null) {
            return new XpopupLoginExpiredBinding((FrameLayout) view, appCompatTextView);
        }
        // Reached only if tv_confirm is absent; the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_confirm)));
    }
}
