/*
 * Declares the views of the dynamic screen (an image, four tab views and a ViewPager2) and a
 * DynamicFragment variable, along with the static factories that create the binding. The inflate
 * overloads reach ViewDataBinding.inflateInternal, and the bind overloads ViewDataBinding.bind,
 * with R.layout.fragment_dynamic. setFragment is abstract, so the concrete subclass those calls
 * return decides how the fragment is stored and bound.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.DynamicFragment;
import com.noober.background.view.BLTextView;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final BLTextView firstTab;

  @NonNull
  public final BLTextView secondTab;

  @NonNull
  public final BLTextView thirdTab;

  @NonNull
  public final BLTextView fourthTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public and not final; the constructor leaves it null.
   */
  public DynamicFragment fragment;

  /**
   * Stores the six views in the order given, with the four tabs from first to fourth.
   */
  public FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, BLTextView firstTab, BLTextView secondTab, BLTextView thirdTab,
      BLTextView fourthTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.fourthTab = fourthTab;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which receives the fragment variable through it.
   */
  public abstract void setFragment(@Nullable DynamicFragment fragment);

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() is called but its value is not used; null is forwarded instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_dynamic lets the runtime build the matching binding class.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for view from the layout id, and the cast gives it this type.
    return (FragmentDynamicBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dynamic);
  }
}
