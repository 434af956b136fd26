/*
 * Declares the data-binding view holder for the exchange mall screen. It holds ten views from
 * activity_exchange_mall, an included title bar binding, and an ExchangeMallActivity variable
 * whose setter a subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id and an optional binding component. Both
 * bind overloads end in ViewDataBinding.bind, so building the concrete instance that fills these
 * fields is left to the library.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mall.ui.ExchangeMallActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExchangeMallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCoinDecor;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final LinearLayout layoutActionStart;

  @NonNull
  public final LinearLayout layoutActionMiddle;

  @NonNull
  public final LinearLayout layoutActionEnd;

  @NonNull
  public final LinearLayout layoutActionLast;

  @NonNull
  public final LinearLayout layoutActionRow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Holds the activity last passed to setActivity. getActivity returns it, and the subclass reads
   * it when wiring click handlers.
   */
  public ExchangeMallActivity mActivity;

  /**
   * The parameters do not follow the field order above. The subclass passes views by position, so
   * any reordering here must be matched there, or views are cast into the wrong fields.
   */
  public ActivityExchangeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCoinDecor, LinearLayout layoutActionRow, LinearLayout layoutActionStart,
      ConstraintLayout layoutHeader, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, LayoutTitleBarBinding titleBar,
      AppCompatTextView tvCoin, LinearLayout layoutActionMiddle, LinearLayout layoutActionEnd,
      LinearLayout layoutActionLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoinDecor = ivCoinDecor;
    this.layoutActionRow = layoutActionRow;
    this.layoutActionStart = layoutActionStart;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvCoin = tvCoin;
    this.layoutActionMiddle = layoutActionMiddle;
    this.layoutActionEnd = layoutActionEnd;
    this.layoutActionLast = layoutActionLast;
  }

  /**
   * Implementations store the activity and request a rebind, so the action row's click handling
   * follows whichever activity is current.
   */
  public abstract void setActivity(@Nullable ExchangeMallActivity activity);

  @Nullable
  public ExchangeMallActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments, null resolves to the Object-component overload. This inflates with no
    // parent, no attaching and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // activity_exchange_mall.
    return (ActivityExchangeMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_mall, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return (ActivityExchangeMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_mall, null, false, component);
  }

  public static ActivityExchangeMallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, as the inflate overloads do.
    return bind(view, null);
  }

  public static ActivityExchangeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of
    // activity_exchange_mall.
    return (ActivityExchangeMallBinding)ViewDataBinding.bind(component, view, R.layout.activity_exchange_mall);
  }
}
