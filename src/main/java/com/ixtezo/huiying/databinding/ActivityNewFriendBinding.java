/*
 * Declares the views of the new-friend layout and static inflate and bind entry points that
 * delegate to ViewDataBinding with R.layout.activity_new_friend. The included title bar is held as
 * its own LayoutTitleBarBinding, and the activity field with abstract setActivity carries the
 * NewFriendActivity that a subclass calls on click.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.activity.NewFriendActivity;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewFriendBinding extends ViewDataBinding {
  public final BLTextView actionButton;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The included title bar is exposed through its own binding rather than as a view, and the
   * subclass passes null here when that slot is empty.
   */
  public final LayoutTitleBarBinding titleBar;

  public NewFriendActivity activity;

  /**
   * The parameter order differs from the field order, and the subclass relies on this order when
   * passing its slots.
   */
  public ActivityNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      LayoutTitleBarBinding titleBar, BLTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setActivity(NewFriendActivity activity);

  /**
   * Uses a null component. With attachToRoot true, the layout is added to root.
   */
  public static ActivityNewFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityNewFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityNewFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_friend, root, attachToRoot, component);
  }

  public static ActivityNewFriendBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityNewFriendBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityNewFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_friend, null, false, component);
  }

  /**
   * view must be the root of activity_new_friend.
   */
  public static ActivityNewFriendBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityNewFriendBinding bind(View view, Object component) {
    return (ActivityNewFriendBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_friend);
  }
}
