/*
 * Holds references to the views of the account-status layout and to the activity that receives
 * their clicks. Static factories inflate R.layout.activity_account_status, or wrap a view already
 * inflated from it, through ViewDataBinding and cast the result to this type. The view fields are
 * set once in the constructor, and subclasses implement setActivity to store the activity and
 * schedule a rebind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.AccountStatusActivity;

public abstract class ActivityAccountStatusBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDetecting;
    public final AppCompatImageView ivEmpty;
    public final LinearLayout layoutStatusList;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final FrameLayout titleBar;
    public final AppCompatTextView tvDetect;
    /**
     * Left mutable so setActivity can swap it; the subclass's click callbacks read it at click
     * time.
     */
    public AccountStatusActivity activity;

    /**
     * Fields are filled by argument position, and the first three parameters are all image views,
     * so changing their order would compile yet mix up ivBack, ivDetecting and ivEmpty.
     */
    public ActivityAccountStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivDetecting, AppCompatImageView ivEmpty, LinearLayout layoutStatusList, androidx.core.widget.NestedScrollView scrollView, RecyclerView recyclerView, FrameLayout titleBar, AppCompatTextView tvDetect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDetecting = ivDetecting;
        this.ivEmpty = ivEmpty;
        this.layoutStatusList = layoutStatusList;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDetect = tvDetect;
    }

    /**
     * Implementations store the activity and mark the binding dirty.
     */
    public abstract void setActivity(AccountStatusActivity activity);


    public static ActivityAccountStatusBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the component overload with a null binding component.
        return inflate(inflater, null);
    }

    public static ActivityAccountStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityAccountStatusBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached from any parent; the caller adds getRoot() to the view hierarchy.
        return (ActivityAccountStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_status, null, false, bindingComponent);
    }

    public static ActivityAccountStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAccountStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_status, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccountStatusBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityAccountStatusBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return (ActivityAccountStatusBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_account_status);
    }
}
