/*
 * Exposes the tab strip and ViewPager2 of the fragment_partner layout. The inflate and bind
 * methods hand the layout id to ViewDataBinding, which returns the concrete subclass; that
 * subclass maps the views and passes them to this constructor.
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

public abstract class FragmentPartnerBinding extends ViewDataBinding {
  public final SmartTabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Called by the subclass with both views already cast from their mapped slots; it passes 0 as
   * _localFieldCount.
   */
  public FragmentPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Forwards with a null component, attaching the layout to root only when attachToRoot is true.
   */
  public static FragmentPartnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPartnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor given parent layout params.
   */
  public static FragmentPartnerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentPartnerBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_partner layout, since the lookup is made against
   * that layout id.
   */
  public static FragmentPartnerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentPartnerBinding bind(View view, Object component) {
    return (FragmentPartnerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_partner);
  }
}
