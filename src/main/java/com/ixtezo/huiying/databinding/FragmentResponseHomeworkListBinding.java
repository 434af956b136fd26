/*
 * Holds the RecyclerView and SmartRefreshLayout of fragment_response_homework_list under a
 * FrameLayout root. inflate produces the view tree, and bind checks that both children exist
 * before returning the holder. getRoot gives the top view for the caller to attach or display.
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

public final class FragmentResponseHomeworkListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final FrameLayout rootView;

    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentResponseHomeworkListBinding(FrameLayout frameLayout, RecyclerView recyclerView2,
            SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    public static FragmentResponseHomeworkListBinding bind(View view) {
        // Lookups run in order, recycler_view then smart_refresh_layout. The first absent one
        // stops the chain, and its id, still held in i, is named in the NullPointerException.
        int i = R.id.recycler_view;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView2 != null) {
            i = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout2 != null) {
                return new FragmentResponseHomeworkListBinding((FrameLayout) view, recyclerView2, smartRefreshLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentResponseHomeworkListBinding inflate(LayoutInflater layoutInflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and is
        // left detached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentResponseHomeworkListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_response_homework_list, viewGroup, false);
        // Adding after inflate, rather than letting the inflater attach, keeps the returned view
        // as the layout root. A null viewGroup with z true fails here on addView.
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
