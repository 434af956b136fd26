/*
 * Holds the RecyclerView and SmartRefreshLayout of fragment_user_info_dynamic under a FrameLayout
 * root. Both inflate overloads end in bind. bind returns a holder only when both ids are found,
 * and otherwise throws a NullPointerException naming the missing one.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserInfoDynamicBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final FrameLayout rootView;

    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentUserInfoDynamicBinding(FrameLayout frameLayout, RecyclerView recyclerView2,
            SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    public static FragmentUserInfoDynamicBinding bind(View view) {
        // i is reassigned before each lookup, so the failure message names the id that was not
        // found: recycler_view if that view is absent, otherwise smart_refresh_layout.
        int i = R.id.recycler_view;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView2 != null) {
            i = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout2 != null) {
                // Casts the root; a layout whose top element is not a FrameLayout throws
                // ClassCastException here.
                return new FragmentUserInfoDynamicBinding((FrameLayout) view, recyclerView2, smartRefreshLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentUserInfoDynamicBinding inflate(LayoutInflater layoutInflater) {
        // Builds the views with no parent and leaves them unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUserInfoDynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToParent is false here. The separate addView below runs only when z is true, and
        // then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_info_dynamic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
