/*
 * Holds typed references to a group-manager screen's views: a RecyclerView inside a
 * SmartRefreshLayout, plus the included title bar, which is exposed as its own nested binding.
 * Callers get an instance through the static inflate or bind factories. Each factory hands
 * R.layout.activity_group_manager to ViewDataBinding and casts the binding it returns to this
 * type. There are no bindable variables, so the fields are set once in the constructor and never
 * change.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupManagerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding rather than a View, so the title bar's children are reached through it; the
   * Impl passes null here when its slot is empty.
   */
  public final LayoutTitleBarBinding titleBar;

  public ActivityGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Overloads without a component call DataBindingUtil.getDefaultComponent() first, then pass null as the component.
   */
  public static ActivityGroupManagerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container.
   */
  public static ActivityGroupManagerBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityGroupManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager, null, false, component);
  }

  public static ActivityGroupManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityGroupManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityGroupManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityGroupManagerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityGroupManagerBinding bind(View view, Object component) {
    return (ActivityGroupManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_group_manager);
  }
}
