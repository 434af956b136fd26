/*
 * Gives typed access to the refreshable list in fragment_response_v_answer_list: a RecyclerView
 * and a SmartRefreshLayout under a FrameLayout root. inflate creates the views and passes the root
 * to bind, which returns a holder only if both ids resolve.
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

public final class FragmentResponseVAnswerListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final FrameLayout rootView;

    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentResponseVAnswerListBinding(FrameLayout frameLayout, RecyclerView recyclerView2,
            SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    public static FragmentResponseVAnswerListBinding bind(View view) {
        // On failure i names whichever id was last tried: recycler_view if that view is absent,
        // otherwise smart_refresh_layout.
        int i = R.id.recycler_view;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView2 != null) {
            i = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout2 != null) {
                // Casting the root assumes the layout's top element is a FrameLayout; another root
                // type throws ClassCastException here.
                return new FragmentResponseVAnswerListBinding((FrameLayout) view, recyclerView2, smartRefreshLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentResponseVAnswerListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentResponseVAnswerListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Here the parent only supplies layout params. z decides whether the view is also added,
        // and z true with a null viewGroup fails on addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_response_v_answer_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
