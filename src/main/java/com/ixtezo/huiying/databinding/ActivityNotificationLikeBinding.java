/*
 * Typed view holder for the activity_notification_like layout, shaped like the plain notification
 * binding. It exposes a RecyclerView, a SmartRefreshLayout and the included title bar as final
 * fields and has no variables. The static inflate and bind overloads give ViewDataBinding the
 * layout id and cast back the concrete binding it creates. Overloads without a component pass
 * null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNotificationLikeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final LayoutTitleBarBinding titleBar;

  /**
   * Stores views the subclass has already located. titleBar is null if the included title bar view
   * was not found.
   */
  public ActivityNotificationLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  public static ActivityNotificationLikeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityNotificationLikeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return (ActivityNotificationLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_like, root, attachToRoot, component);
  }

  public static ActivityNotificationLikeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityNotificationLikeBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityNotificationLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_like, null, false, component);
  }

  public static ActivityNotificationLikeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityNotificationLikeBinding bind(View view, Object component) {
    return (ActivityNotificationLikeBinding)ViewDataBinding.bind(component, view, R.layout.activity_notification_like);
  }
}
