/*
 * Declares the view fields and the dialog variable for the dialog_share layout, with static
 * factories that inflate or bind it through ViewDataBinding. The concrete subclass fills the
 * fields from the mapped views and supplies setDialog, which stores the ShareDialog in mDialog and
 * schedules the listeners to be rebound. Every factory ends in inflateInternal or
 * ViewDataBinding.bind, keyed on R.layout.dialog_share.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ShareDialog;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class DialogShareBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final BLTextView actionButton1;

  public final BLTextView actionButton2;

  public final BLTextView actionButton3;

  public final BLTextView actionButton4;

  public final BLTextView actionButton5;

  public final BLTextView actionButton6;

  public final BLTextView actionButton7;

  public final BLTextView actionButton8;

  public final BLView viewLine;

  /**
   * Holds the ShareDialog passed to setDialog and may be null. The subclass reads it when binding
   * click listeners and again when it dispatches clicks.
   */
  public ShareDialog mDialog;

  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BLTextView actionButton1, BLTextView actionButton2,
      BLTextView actionButton3, BLTextView actionButton4, BLTextView actionButton5,
      BLTextView actionButton6, BLTextView actionButton7, BLTextView actionButton8,
      BLView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.actionButton5 = actionButton5;
    this.actionButton6 = actionButton6;
    this.actionButton7 = actionButton7;
    this.actionButton8 = actionButton8;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the dialog and mark it dirty, so the listeners change on the next
   * binding pass.
   */
  public abstract void setDialog(ShareDialog dialog);

  @Nullable
  public ShareDialog getDialog() {
    return mDialog;
  }

  /**
   * Passes a null component to the four-argument overload. With attachToRoot true the inflated
   * layout is added to root.
   */
  public static DialogShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  public static DialogShareBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static DialogShareBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_share layout, because the binding is looked up
   * by that layout id and cast to this type.
   */
  public static DialogShareBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogShareBinding bind(View view, Object component) {
    return (DialogShareBinding)ViewDataBinding.bind(component, view, R.layout.dialog_share);
  }
}
