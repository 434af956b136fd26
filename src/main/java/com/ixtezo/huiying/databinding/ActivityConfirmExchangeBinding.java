/*
 * Declares the typed view holder for activity_confirm_exchange. It exposes the confirm button, the
 * list and the included title bar together with a settable activity reference. The static inflate
 * and bind overloads resolve through ViewDataBinding using that layout id, passing null as the
 * component when none is given. The subclass implements setActivity and uses the stored activity
 * when the confirm button is clicked.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mall.ui.ConfirmExchangeActivity;
import com.noober.background.view.BLTextView;

// 兑换确认页面的布局绑定类
public abstract class ActivityConfirmExchangeBinding extends ViewDataBinding {
  /**
   * Remains null until setActivity runs; while it is null, the implementation drops clicks on the
   * confirm button.
   */
  public ConfirmExchangeActivity activity;

  // 兑换按钮
  public final BLTextView confirmButton;

  // 商品列表
  public final RecyclerView recyclerView;

  // 标题栏
  public final LayoutTitleBarBinding titleBar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the argument order is list, title bar,
   * button.
   */
  public ActivityConfirmExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutTitleBarBinding titleBar,
      BLTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
  }

  public abstract void setActivity(ConfirmExchangeActivity activity);

  public static ActivityConfirmExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityConfirmExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_exchange, root, attachToRoot, component);
  }

  public static ActivityConfirmExchangeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityConfirmExchangeBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_exchange, null, false, component);
  }

  public static ActivityConfirmExchangeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityConfirmExchangeBinding bind(View view,
      Object component) {
    // view has to be the root of an activity_confirm_exchange layout for the cast to hold.
    return (ActivityConfirmExchangeBinding) ViewDataBinding.bind(component, view, R.layout.activity_confirm_exchange);
  }
}
