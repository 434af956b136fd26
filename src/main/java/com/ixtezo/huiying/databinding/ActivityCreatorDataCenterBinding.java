/*
 * Declares typed fields for the four views of the creator data-center layout and static factories
 * that inflate or bind it through ViewDataBinding with R.layout.activity_creator_data_center.
 * setActivity is left to a subclass, which stores the activity in mActivity for getActivity to
 * return. Factories without a component argument fetch the default component, discard it and pass
 * null.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.CreatorDataCenterActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCreatorDataCenterBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final TabLayout tabLayout;

  public final FrameLayout layoutContent;

  public final ViewPager2 viewPager;

  /**
   * This is null until the subclass's setActivity runs.
   */
  public CreatorDataCenterActivity mActivity;

  /**
   * Arguments fill the fields by position, so the subclass must pass ivBack, tabLayout,
   * layoutContent and viewPager in exactly this order.
   */
  public ActivityCreatorDataCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TabLayout tabLayout, FrameLayout layoutContent,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.layoutContent = layoutContent;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(CreatorDataCenterActivity activity);

  @Nullable
  public CreatorDataCenterActivity getActivity() {
    return mActivity;
  }

  public static ActivityCreatorDataCenterBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityCreatorDataCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, without layout
    // params from a parent.
    return (ActivityCreatorDataCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_data_center, null, false, component);
  }

  public static ActivityCreatorDataCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityCreatorDataCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCreatorDataCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_data_center, root, attachToRoot, component);
  }

  public static ActivityCreatorDataCenterBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityCreatorDataCenterBinding bind(View view, Object component
      ) {
    return (ActivityCreatorDataCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_creator_data_center);
  }
}
