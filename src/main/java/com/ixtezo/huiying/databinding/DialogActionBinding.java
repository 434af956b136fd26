/*
 * Base data-binding class for the dialog_action layout. It exposes the action text view and the
 * recycler view as fields, and keeps the ActionDialog variable in mDialog, which subclasses update
 * through setDialog. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_action. Each passes
 * a null component when none is given and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ActionDialog;

public abstract class DialogActionBinding extends ViewDataBinding {

  public final AppCompatTextView actionTextView;

  public final RecyclerView recyclerView;

  public ActionDialog mDialog;

  public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionTextView = actionTextView;
  }

  /**
   * The implementation stores the dialog in mDialog and schedules a rebind; getDialog only reads
   * mDialog back.
   */
  public abstract void setDialog(@Nullable ActionDialog dialog);

  @Nullable
  public ActionDialog getDialog() {
    return mDialog;
  }

  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments this call resolves to the overload whose second parameter is a component
    // Object, so the layout is inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for R.layout.dialog_action is a subclass of
    // this type.
    return (DialogActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action, null, false, component);
  }

  public static DialogActionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_action);
  }
}
