/*
 * Binds the recycler list, refresh layout and included title bar of activity_dynamic by id. Both
 * inflate overloads inflate unattached and add the root to the parent afterwards, then go through
 * bind. bind checks the three children in order and throws, naming the first one that is missing.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDynamicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    public ActivityDynamicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception reports the view that failed; if only
        // smart_refresh_layout is absent, its resource is named.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                id = R.id.title_bar;
                View titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    // The title bar view gets its own binding object.
                    LayoutTitleBarBinding layoutTitleBarBinding = LayoutTitleBarBinding.bind(titleBar);
                    // rootView must be a LinearLayout for this cast to succeed.
                    return new ActivityDynamicBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout, layoutTitleBarBinding);
                }
            }
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
