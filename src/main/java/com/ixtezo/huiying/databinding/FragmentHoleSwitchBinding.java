/*
 * Exposes the ViewPager2 of the fragment_hole_switch layout as a typed field and provides inflate
 * and bind entry points for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_hole_switch, and each bind overload ends
 * in ViewDataBinding.bind. The object returned is the concrete subclass that the data binding
 * library maps to the layout. No layout variables are declared, so there is nothing to set after
 * inflating.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;

public abstract class FragmentHoleSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHoleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHoleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHoleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHoleSwitchBinding>inflateInternal(inflater, R.layout.fragment_hole_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHoleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHoleSwitchBinding>inflateInternal(inflater, R.layout.fragment_hole_switch, null, false, component);
  }

  public static FragmentHoleSwitchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentHoleSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_hole_switch.
    return (FragmentHoleSwitchBinding)bind(component, view, R.layout.fragment_hole_switch);
  }
}
