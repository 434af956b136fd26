/*
 * Declares the typed view holder for the activity_edit_address_info layout. It exposes three edit
 * texts, two clear icons, a default text view, an address text view, an optional title bar binding
 * and the activity variable. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type. After inflating, callers hand over the activity through setActivity. The subclass
 * then sends taps on the clear icons, the address text and the default text to that activity's
 * onClickView.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressInfoActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityEditAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvAddress;

  @NonNull
  public final AppCompatEditText etAddressDetail;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivNicknameClear;

  @NonNull
  public final AppCompatImageView ivPhoneClear;

  /**
   * This is null when the included title bar view is absent, because the subclass builds it only
   * from a non-null slot.
   */
  @Nullable
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvDefault;

  /**
   * The subclass reads this when it builds listeners and on each tap of tvDefault, so it stays
   * null, and those taps are ignored, until setActivity runs.
   */
  public EditAddressInfoActivity mActivity;

  /**
   * The subclass's super call must match the parameter order, not the field order. tvAddress
   * comes last here but first among the fields.
   */
  public ActivityEditAddressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAddressDetail, AppCompatEditText etNickname,
      AppCompatEditText etPhone, AppCompatImageView ivNicknameClear, AppCompatImageView ivPhoneClear,
      LayoutTitleBarBinding titleBar, AppCompatTextView tvDefault, BLTextView tvAddress) {
    // Each field is final and set exactly once here. The super call must come first because
    // ViewDataBinding takes the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.etAddressDetail = etAddressDetail;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.ivNicknameClear = ivNicknameClear;
    this.ivPhoneClear = ivPhoneClear;
    this.titleBar = titleBar;
    this.tvDefault = tvDefault;
  }

  /**
   * Implementations set mActivity, mark it dirty and request a rebind, which reattaches the click
   * listeners.
   */
  public abstract void setActivity(@Nullable EditAddressInfoActivity activity);

  @Nullable
  public EditAddressInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditAddressInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null second argument picks the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditAddressInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address_info, null, false, component);
  }

  /**
   * Use this when the layout is already inflated, for example by setContentView, instead of
   * inflating it again.
   */
  public static ActivityEditAddressInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityEditAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_address_info);
  }
}
