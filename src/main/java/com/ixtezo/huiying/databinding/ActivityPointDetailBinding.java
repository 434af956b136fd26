/*
 * Declares the views of the point detail screen, a RecyclerView inside a SmartRefreshLayout plus
 * an included title bar binding, and the static methods that create the binding. Every bind and
 * inflate overload ends in the library's bind or inflateInternal with
 * R.layout.activity_point_detail, which builds the concrete subclass. The overloads without a
 * component pass null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPointDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Nullable because the subclass wraps the title bar only when that view was found in the
     * layout.
     */
    @Nullable
    public final LayoutTitleBarBinding titleBar;


    public ActivityPointDetailBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutTitleBarBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public static ActivityPointDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityPointDetailBinding bind(@NonNull View view, Object component) {
        // The cast succeeds only when the view was inflated from activity_point_detail.
        return (ActivityPointDetailBinding)bind(component, view, R.layout.activity_point_detail);
    }

    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with attach false gives a detached tree.
        return (ActivityPointDetailBinding)inflateInternal(inflater, R.layout.activity_point_detail, null, false, component);
    }

    /**
     * The overloads without a component delegate with null as the component.
     */
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPointDetailBinding)inflateInternal(inflater, R.layout.activity_point_detail, root, attachToRoot, component);
    }
}
