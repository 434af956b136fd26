/*
 * Holds the recycler view, the refresh container and the nested title bar binding of the
 * address-book layout. Static factories inflate R.layout.activity_address_book, or wrap an already
 * inflated view, through ViewDataBinding. This binding declares no variables, so a caller only
 * uses the view fields after creating it.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    public final LayoutTitleBarBinding titleBar;

    /**
     * Views are assigned by position, so the subclass must pass them in exactly this order.
     */
    public ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, LayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }


    public static ActivityAddressBookBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the component overload with a null binding component.
        return inflate(inflater, null);
    }

    public static ActivityAddressBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityAddressBookBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller places getRoot() itself.
        return (ActivityAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, null, false, bindingComponent);
    }

    public static ActivityAddressBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddressBookBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityAddressBookBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view from this layout rather than inflating a new one.
        return (ActivityAddressBookBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_address_book);
    }
}
