/*
 * Declares the view fields and the inflate and bind factories for the activity_verified_phone
 * layout. The layout has a code field, phone and change-phone text views, a get-code view, a
 * confirm button and a title bar include, plus a VerifiedPhoneActivity variable. The constructor
 * just stores what the subclass maps, and setActivity is abstract. Each factory inflates or binds
 * R.layout.activity_verified_phone and casts the result.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.VerifiedPhoneActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityVerifiedPhoneBinding extends ViewDataBinding {
  public final AppCompatEditText etCode;

  /**
   * Binding of the included title bar, or null if the include was not found.
   */
  public final LayoutTitleBarBinding titleBar;

  public final AppCompatTextView tvChangePhone;

  public final AppCompatTextView tvPhone;

  public final AppCompatTextView tvGetCode;

  public final BLTextView btnConfirm;

  /**
   * Set by setActivity and read by the subclass on each click; it is null until set.
   */
  public VerifiedPhoneActivity mActivity;

  public ActivityVerifiedPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, LayoutTitleBarBinding titleBar, AppCompatTextView tvChangePhone,
      AppCompatTextView tvPhone, AppCompatTextView tvGetCode, BLTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvChangePhone = tvChangePhone;
    this.tvPhone = tvPhone;
    this.tvGetCode = tvGetCode;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Implementations store the activity and request a rebind.
   */
  public abstract void setActivity(VerifiedPhoneActivity activity);

  @Nullable
  public VerifiedPhoneActivity getActivity() {
    return mActivity;
  }

  /**
   * A null component selects the default one; with attachToRoot false, root only supplies layout
   * parameters.
   */
  public static ActivityVerifiedPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityVerifiedPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVerifiedPhoneBinding>inflateInternal(inflater, R.layout.activity_verified_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is unattached and the layout file's root layout
   * parameters are not applied.
   */
  public static ActivityVerifiedPhoneBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityVerifiedPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityVerifiedPhoneBinding>inflateInternal(inflater, R.layout.activity_verified_phone, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout with the default component.
   */
  public static ActivityVerifiedPhoneBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityVerifiedPhoneBinding bind(View view, Object component) {
    return (ActivityVerifiedPhoneBinding)bind(component, view, R.layout.activity_verified_phone);
  }
}
