/*
 * Base data-binding class for dialog_chat_action_confirm, exposing the cancel and confirm text
 * views and a divider line. The ChatActionConfirmDialog variable is kept in mDialog and set
 * through the abstract setDialog. Each static factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_chat_action_confirm, supplies a null component when
 * none is passed, and casts the result to this type.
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
import com.ixtezo.huiying.ui.message.dialog.ChatActionConfirmDialog;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class DialogChatActionConfirmBinding extends ViewDataBinding {

  @NonNull
  public final BLTextView cancelView;

  @NonNull
  public final BLTextView confirmView;

  @NonNull
  public final BLView lineView;

  public ChatActionConfirmDialog mDialog;

  public DialogChatActionConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView cancelView, BLTextView confirmView, BLView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.lineView = lineView;
  }

  /**
   * mDialog is null until a subclass stores a dialog; getDialog reads the field directly.
   */
  public abstract void setDialog(@Nullable ChatActionConfirmDialog dialog);

  @Nullable
  public ChatActionConfirmDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChatActionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments this picks the component overload, inflating with no parent and a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogChatActionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChatActionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects the binding made for this layout to extend this class.
    return (DialogChatActionConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_action_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatActionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChatActionConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_action_confirm, null, false, component);
  }

  public static DialogChatActionConfirmBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogChatActionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout rather than inflating a new one.
    return (DialogChatActionConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dialog_chat_action_confirm);
  }
}
