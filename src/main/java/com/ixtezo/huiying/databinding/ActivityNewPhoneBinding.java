/*
 * Declares the typed view holder for the activity_new_phone layout. It exposes the phone and code
 * inputs, the title bar, the send-code text and the submit button as final fields, and adds a
 * NewPhoneActivity variable. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. setActivity is left to that subclass so it
 * can record a pending rebind.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.NewPhoneActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityNewPhoneBinding extends ViewDataBinding {
  /**
   * Holds the activity variable. The subclass writes it in setActivity and reads it when a click
   * arrives, so it stays null until that setter runs.
   */
  public NewPhoneActivity mActivity;

  public final AppCompatEditText etCode;

  public final AppCompatEditText etPhone;

  public final LayoutTitleBarBinding titleBar;

  public final AppCompatTextView sendCodeText;

  public final BLTextView submitButton;

  /**
   * Receives views the subclass has already looked up. titleBar is the nested binding of an
   * included layout and is null when that view was not found.
   */
  public ActivityNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etPhone, LayoutTitleBarBinding titleBar,
      AppCompatTextView sendCodeText, BLTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.sendCodeText = sendCodeText;
    this.submitButton = submitButton;
  }

  public abstract void setActivity(NewPhoneActivity activity);

  @Nullable
  public NewPhoneActivity getActivity() {
    return mActivity;
  }

  public static ActivityNewPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Null, not the fetched default, is passed as the component to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityNewPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityNewPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_phone, root, attachToRoot, component);
  }

  public static ActivityNewPhoneBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityNewPhoneBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityNewPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_phone, null, false, component);
  }

  public static ActivityNewPhoneBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityNewPhoneBinding bind(View view, Object component) {
    return (ActivityNewPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_phone);
  }
}
