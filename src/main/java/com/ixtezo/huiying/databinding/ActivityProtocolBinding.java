/*
 * Holds typed references to the protocol screen's back button, tab strip, title bar and
 * ViewPager2, plus the activity variable the layout binds to. Every static inflate and bind
 * overload goes through the data binding library with the activity_protocol layout id. setActivity
 * is left to the concrete subclass, which connects back-button taps to the activity.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.ProtocolActivity;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final SmartTabLayout tabLayout;

  public final FrameLayout titleBar;

  public final ViewPager2 viewPager;

  /**
   * This stays null until setActivity is called, and the subclass ignores taps that arrive before
   * then.
   */
  public ProtocolActivity mActivity;

  public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, SmartTabLayout tabLayout, FrameLayout titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(ProtocolActivity activity);

  @Nullable
  public ProtocolActivity getActivity() {
    return mActivity;
  }

  public static ActivityProtocolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityProtocolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A null component from the shorter overloads is passed through here unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  public static ActivityProtocolBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The single null resolves to the (inflater, component) overload, so no parent is used and
    // nothing is attached.
    return inflate(inflater, null);
  }

  public static ActivityProtocolBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityProtocolBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an activity_protocol layout.
    return (ActivityProtocolBinding)ViewDataBinding.bind(component, view, R.layout.activity_protocol);
  }
}
