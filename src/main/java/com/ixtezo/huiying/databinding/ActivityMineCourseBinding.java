/*
 * Exposes the views of the activity_mine_course layout as typed fields, and creates instances by
 * inflating the layout or by binding an existing view. Each path ends in a ViewDataBinding call
 * keyed by R.layout.activity_mine_course. The subclass implements setActivity and routes back-icon
 * clicks to the stored activity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.MineCourseActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMineCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read when the back icon is tapped. It is null until setActivity runs.
   */
  @Bindable
  public MineCourseActivity activity;

  /**
   * All four view arguments have distinct types, so the compiler rejects a swapped argument order.
   */
  public ActivityMineCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, TabLayout tabLayout, FrameLayout flContainer,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.flContainer = flContainer;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MineCourseActivity activity);

  /**
   * Inflates with no parent, leaving the caller to attach the root view, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCourseBinding>inflateInternal(inflater, R.layout.activity_mine_course, null, false, component);
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated view is added to root. Otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCourseBinding>inflateInternal(inflater, R.layout.activity_mine_course, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that is already inflated. The view has to be the root of
   * activity_mine_course.
   */
  @NonNull
  public static ActivityMineCourseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityMineCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineCourseBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_course);
  }
}
