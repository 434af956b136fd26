/*
 * Abstract data binding for the circle fragment layout: declares its eight typed views, the
 * bindable CircleFragment variable and the static factories. Each factory ends in inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_circle, which return that layout's concrete
 * binding, and the casts depend on this. setFragment is left to the subclass, which stores the
 * fragment and schedules the binding pass that wires the click listeners.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.CircleFragment;

public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutPublishProgress;

  @NonNull
  public final FrameLayout layoutRefreshLoading;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set it through setFragment so the change is marked and rebound; a direct field write triggers
   * nothing.
   */
  @Bindable
  public CircleFragment fragment;

  /**
   * The views come from the subclass's mapped bindings array, in parameter order.
   */
  public FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout layoutPublishProgress,
      FrameLayout layoutRefreshLoading, SmartTabLayout tabLayout, FrameLayout titleBar,
      AppCompatTextView tvPublish, AppCompatTextView tvSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutPublishProgress = layoutPublishProgress;
    this.layoutRefreshLoading = layoutRefreshLoading;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvPublish = tvPublish;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable CircleFragment fragment);

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the framework, which attaches the inflated root to root when it is
    // true.
    return (FragmentCircleBinding) inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (FragmentCircleBinding) inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_circle for the cast to succeed.
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
