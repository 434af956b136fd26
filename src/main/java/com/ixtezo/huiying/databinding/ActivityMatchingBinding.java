/*
 * Declares the matching layout's three text views and its activity variable, and offers inflate
 * and bind factories that build the concrete binding through ViewDataBinding. The subclass
 * implements setActivity, and getActivity only reads the field that the subclass stores.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.home.activity.MatchingActivity;

/**
 * Holds the views of R.layout.activity_matching: cancel, minimise and the button that enters the hole while matching goes on.
 */
public abstract class ActivityMatchingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMinMatch;

  @NonNull
  public final AppCompatTextView enteringButton;

  /**
   * Read at click time by the subclass, so while it is null, clicks do nothing.
   */
  public MatchingActivity mActivity;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked, and passes
   * the views in layout order.
   */
  public ActivityMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel,
      AppCompatTextView tvMinMatch,
      AppCompatTextView enteringButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMinMatch = tvMinMatch;
    this.enteringButton = enteringButton;
  }

  /**
   * Also reached through setVariable with BR.activity.
   */
  public abstract void setActivity(@Nullable MatchingActivity activity);

  @Nullable
  public MatchingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is left unattached, and the cast expects the binding
    // registered for activity_matching.
    return (ActivityMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching, null, false, component);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return (ActivityMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_matching instead of inflating a new one.
    return (ActivityMatchingBinding) ViewDataBinding.bind(component, view, R.layout.activity_matching);
  }
}
