/*
 * Base data-binding class for the dialog_birthday layout, exposing the date wheel, the cancel and
 * confirm text views and the divider line as fields. The BirthdayDialog variable is held in
 * mDialog; subclasses set it through setDialog and getDialog reads it back. The static factories
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_birthday.
 * They pass a null component when the caller gives none and cast the returned binding to this
 * type.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.dialog.BirthdayDialog;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class DialogBirthdayBinding extends ViewDataBinding {

  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final BLTextView cancelView;

  @NonNull
  public final BLTextView confirmView;

  @NonNull
  public final BLView lineView;

  public BirthdayDialog mDialog;

  public DialogBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout dateWheel, BLTextView cancelView, BLTextView confirmView, BLView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateWheel = dateWheel;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.lineView = lineView;
  }

  /**
   * DialogBirthdayBindingImpl stores the dialog in mDialog and schedules a rebind that reattaches
   * the click listeners.
   */
  public abstract void setDialog(@Nullable BirthdayDialog dialog);

  @Nullable
  public BirthdayDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call matches the overload whose second parameter is a component Object, so
    // there is no parent and the component is null.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_birthday, null, false, component);
  }

  public static DialogBirthdayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_birthday instead of creating one; the
    // cast assumes that layout's binding is this type.
    return (DialogBirthdayBinding) ViewDataBinding.bind(component, view, R.layout.dialog_birthday);
  }
}
