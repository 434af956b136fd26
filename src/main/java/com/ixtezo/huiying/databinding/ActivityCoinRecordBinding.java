/*
 * Declares the typed view holder for activity_coin_record. It exposes the date text view, the
 * list, its refresh wrapper and the included title bar, together with a settable activity
 * reference. All the inflate and bind overloads resolve through ViewDataBinding with that layout
 * id, and those without a component argument pass null. A subclass implements setActivity and
 * decides how the activity is wired to the views.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.CoinRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCoinRecordBinding extends ViewDataBinding {
  /**
   * Written by setActivity; the implementation uses it to build the date view's click listener.
   */
  public CoinRecordActivity activity;

  // 操作按钮
  public final AppCompatTextView tvDate;

  // Recycler View
  public final RecyclerView recyclerView;

  // 智能刷新布局
  public final SmartRefreshLayout smartRefreshLayout;

  // 标题栏
  public final LayoutTitleBarBinding titleBar;

  /**
   * The argument order differs from the field order: recyclerView comes first and tvDate last.
   */
  public ActivityCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, LayoutTitleBarBinding titleBar,
      AppCompatTextView tvDate) {
    // _localFieldCount is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  public abstract void setActivity(CoinRecordActivity activity);

  public static ActivityCoinRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, as the other component-free overloads do.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityCoinRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_record, root, attachToRoot, component);
  }

  public static ActivityCoinRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityCoinRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_record, null, false, component);
  }

  public static ActivityCoinRecordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityCoinRecordBinding bind(View view, Object component) {
    // view must be the root of an activity_coin_record layout for the cast to hold.
    return (ActivityCoinRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_coin_record);
  }
}
