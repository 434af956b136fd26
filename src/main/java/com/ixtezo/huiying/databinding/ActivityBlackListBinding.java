/*
 * Declares the typed holder for the activity_black_list layout. It exposes the list view, a nested
 * title-bar binding and an activity variable. Static factories inflate the layout or bind an
 * existing tree through ViewDataBinding, which returns the subclass registered for the layout.
 * That subclass fills the fields in its constructor and implements setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.BlackListActivity;

public abstract class ActivityBlackListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * This is the binding of an included layout rather than a plain view. The subclass passes null
     * when the include's root is not found.
     */
    public final LayoutTitleBarBinding titleBar;

    /**
     * Holds whatever setActivity was last given.
     */
    public BlackListActivity activity;

    public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setActivity(BlackListActivity activity);

    /**
     * The null literal resolves to inflate(LayoutInflater, Object), so the view is inflated
     * without a parent or binding component.
     */
    public static ActivityBlackListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityBlackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates R.layout.activity_black_list and returns the binding registered for
     * it. The cast holds because that binding extends this class.
     */
    public static ActivityBlackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, _bindingComponent);
    }

    public static ActivityBlackListBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_list, null, false, _bindingComponent);
    }

    /**
     * view must be the root of an inflated activity_black_list layout.
     */
    public static ActivityBlackListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityBlackListBinding bind(View view, Object _bindingComponent) {
        return (ActivityBlackListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_black_list);
    }
}
