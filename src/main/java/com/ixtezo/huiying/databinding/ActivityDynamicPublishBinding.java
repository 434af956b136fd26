/*
 * Gives typed access to the views of the dynamic publish layout: a container view, a
 * SmartTabLayout, a ViewPager2 and the binding of a nested title bar layout. The static inflate
 * and bind overloads all go through ViewDataBinding with R.layout.activity_dynamic_publish and
 * cast the result to this type. The overloads without a component argument pass null in its place.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;

public abstract class ActivityDynamicPublishBinding extends ViewDataBinding {
  public final View flContainer;

  public final SmartTabLayout tabLayout;

  /**
   * Holds a binding object for the included title bar, not a view. The subclass passes null here
   * when that layout is absent.
   */
  public final LayoutTitleBarBinding titleBar;

  public final ViewPager2 viewPager;

  /**
   * Stores each reference exactly as given. The subclass supplies them in this parameter order.
   */
  public ActivityDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flContainer, SmartTabLayout tabLayout, LayoutTitleBarBinding titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  public static ActivityDynamicPublishBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityDynamicPublishBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityDynamicPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
  }

  public static ActivityDynamicPublishBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static ActivityDynamicPublishBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityDynamicPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
  }

  public static ActivityDynamicPublishBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view that already exists and was inflated from activity_dynamic_publish, instead of
   * inflating a new one.
   */
  public static ActivityDynamicPublishBinding bind(View view, Object component) {
    return (ActivityDynamicPublishBinding)bind(component, view, R.layout.activity_dynamic_publish);
  }
}
