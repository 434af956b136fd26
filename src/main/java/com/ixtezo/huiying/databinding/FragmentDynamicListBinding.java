/*
 * Holds typed references to the five views of the fragment_dynamic_list layout through plain view
 * binding, with no variables or rebinding. inflate creates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and fails on the first one that is
 * absent, and the constructor only stores what bind found.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class FragmentDynamicListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listModeIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 feedPager;

    public FragmentDynamicListBinding(
            @NonNull FrameLayout rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView listModeIcon,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            @NonNull androidx.viewpager2.widget.ViewPager2 feedPager
    ) {
        this.rootView = rootView;
        this.listModeIcon = listModeIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.feedPager = feedPager;
    }

    @NonNull
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false and adding the view afterwards makes the inflated root, not
        // the parent, the view passed to bind; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentDynamicListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_recommend_list_mode;
            final androidx.appcompat.widget.AppCompatImageView listModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (listModeIcon == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            final androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.smart_refresh_layout;
            final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.vp_recommend_feed;
            final androidx.viewpager2.widget.ViewPager2 feedPager = ViewBindings.findChildViewById(rootView, id);
            if (feedPager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new FragmentDynamicListBinding(
                    (FrameLayout) rootView, listModeIcon, recyclerView, refreshLayout,
                    feedPager);
        }
        // Reached only through a break; the full resource name of the last id tried becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
