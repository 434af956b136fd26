/*
 * Base data-binding class for dialog_chat_action. Public fields expose the user-info group,
 * avatar, nickname text, divider and seven clickable action views. mDialog holds the
 * ChatActionDialog variable, which is set through the abstract setDialog. The static inflate and
 * bind overloads pass R.layout.dialog_chat_action to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, use a null component when none is given, and cast the binding that comes
 * back to this type.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.dialog.ChatActionDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class DialogChatActionBinding extends ViewDataBinding {

  public final Group groupUserInfo;

  public final ShapeableImageView ivAvatar;

  public final BLView firstActionView;

  public final BLTextView tvClearChatRecord;

  public final BLTextView fourthActionView;

  public final BLTextView tvBlackList;

  public final BLTextView seventhActionView;

  public final BLTextView tvAddFriend;

  public final BLTextView tvDeleteFriend;

  public final AppCompatTextView nicknameView;

  public final BLView lineView;

  public ChatActionDialog mDialog;

  /**
   * Parameters arrive in a different order than the fields are declared. The subclass passes
   * bindings-array slots in this parameter order, so reordering either side would swap views.
   */
  public DialogChatActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupUserInfo, ShapeableImageView ivAvatar, BLView firstActionView,
      BLTextView tvBlackList, BLTextView tvDeleteFriend, BLTextView fourthActionView,
      BLTextView tvClearChatRecord, BLTextView tvAddFriend, AppCompatTextView nicknameView,
      BLTextView seventhActionView, BLView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupUserInfo = groupUserInfo;
    this.ivAvatar = ivAvatar;
    this.firstActionView = firstActionView;
    this.tvBlackList = tvBlackList;
    this.tvDeleteFriend = tvDeleteFriend;
    this.fourthActionView = fourthActionView;
    this.tvClearChatRecord = tvClearChatRecord;
    this.tvAddFriend = tvAddFriend;
    this.nicknameView = nicknameView;
    this.seventhActionView = seventhActionView;
    this.lineView = lineView;
  }

  /**
   * The implementation stores the dialog and requests a rebind, which puts one shared click
   * listener on all seven action views.
   */
  public abstract void setDialog(@Nullable ChatActionDialog dialog);

  @Nullable
  public ChatActionDialog getDialog() {
    return mDialog;
  }

  public static DialogChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments select the overload taking a component Object, so the layout is inflated
    // without a parent and with a null component.
    return inflate(inflater, null);
  }

  public static DialogChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; the cast expects the binding made for
    // dialog_chat_action to extend this class.
    return (DialogChatActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChatActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_action, null, false, component);
  }

  public static DialogChatActionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogChatActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (DialogChatActionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_chat_action);
  }
}
