/*
 * Base data-binding class for dialog_black_list_confirm, exposing the cancel and confirm text
 * views. It holds the BlackListConfirmDialog variable in mDialog, which is set through the
 * abstract setDialog and read by getDialog. The static inflate and bind overloads pass
 * R.layout.dialog_black_list_confirm to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * They fill in a null component when none is given and cast the result to this type.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.BlackListConfirmDialog;
import com.noober.background.view.BLTextView;

public abstract class DialogBlackListConfirmBinding extends ViewDataBinding {

  @NonNull
  public final BLTextView cancelView;

  @NonNull
  public final BLTextView confirmView;

  public BlackListConfirmDialog mDialog;

  public DialogBlackListConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView cancelView, BLTextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  public abstract void setDialog(@Nullable BlackListConfirmDialog dialog);

  @Nullable
  public BlackListConfirmDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogBlackListConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the overload whose second parameter is the component Object, so the view is
    // inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogBlackListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBlackListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout being a subclass of this type.
    return (DialogBlackListConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_black_list_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlackListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBlackListConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_black_list_confirm, null, false, component);
  }

  public static DialogBlackListConfirmBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps views already inflated from this layout rather than inflating new ones.
   */
  public static DialogBlackListConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlackListConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dialog_black_list_confirm);
  }
}
