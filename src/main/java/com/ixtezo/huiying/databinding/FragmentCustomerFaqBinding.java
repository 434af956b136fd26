/*
 * Declares the typed view fields of the customer FAQ layout and the static factories that build a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_customer_faq, and both bind overloads end in ViewDataBinding.bind. Since the
 * class is abstract, each returns an instance of a concrete subclass whose constructor fills the
 * five final fields.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.HorizontalNestedScrollableHost;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCustomerFaqBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalNestedScrollableHost categoryPagerHost;

    @NonNull
    public final TabLayout categoryTabLayout;

    @NonNull
    public final ViewPager2 categoryViewPager;

    @NonNull
    public final AppCompatImageView ivCategoryEmpty;

    @NonNull
    public final AppCompatTextView tvCategoryEmpty;

    /**
     * Stores the five views exactly as passed. _localFieldCount goes to the base class and sets
     * how many observable fields it tracks.
     */
    public FragmentCustomerFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalNestedScrollableHost categoryPagerHost, TabLayout categoryTabLayout, ViewPager2 categoryViewPager, AppCompatImageView ivCategoryEmpty, AppCompatTextView tvCategoryEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryPagerHost = categoryPagerHost;
        this.categoryTabLayout = categoryTabLayout;
        this.categoryViewPager = categoryViewPager;
        this.ivCategoryEmpty = ivCategoryEmpty;
        this.tvCategoryEmpty = tvCategoryEmpty;
    }

    @NonNull
    public static FragmentCustomerFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The value returned by getDefaultComponent() is discarded, and null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCustomerFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Naming the layout resource lets the data binding runtime pick the binding class that
        // matches this layout.
        return ViewDataBinding.<FragmentCustomerFaqBinding>inflateInternal(inflater, R.layout.fragment_customer_faq, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false leaves the new tree unattached, so the caller
        // must add the root to a container itself.
        return ViewDataBinding.<FragmentCustomerFaqBinding>inflateInternal(inflater, R.layout.fragment_customer_faq, null, false, component);
    }

    @NonNull
    public static FragmentCustomerFaqBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentCustomerFaqBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentCustomerFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build for view, and the result is cast
        // to this type.
        return (FragmentCustomerFaqBinding) ViewDataBinding.bind(component, view, R.layout.fragment_customer_faq);
    }
}
