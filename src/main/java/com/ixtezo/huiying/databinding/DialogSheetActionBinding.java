/*
 * Declares the view fields and the sheetAction variable for the dialog_sheet_action layout, plus
 * static factories that inflate or bind it through ViewDataBinding keyed on
 * R.layout.dialog_sheet_action. The concrete subclass supplies setSheetAction, which stores the
 * SheetActionDialog in mSheetAction and marks the bottom buttons' listener for rebinding.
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
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class DialogSheetActionBinding extends ViewDataBinding {
  public final BLTextView tvBottomExtra;

  public final BLView divider;

  public final RecyclerView recyclerView;

  public final BLTextView tvBottom;

  /**
   * Once bound, this dialog's onClickView receives clicks on tvBottom and tvBottomExtra. It is
   * null unless set.
   */
  public SheetActionDialog mSheetAction;

  /**
   * Parameter order (recyclerView, tvBottom, tvBottomExtra, divider) differs from field
   * order. Callers pass views in parameter order.
   */
  public DialogSheetActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BLTextView tvBottom, BLTextView tvBottomExtra,
      BLView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomExtra = tvBottomExtra;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvBottom = tvBottom;
  }

  /**
   * Implementations only record the value; the listener is attached in the following binding pass.
   */
  public abstract void setSheetAction(SheetActionDialog sheetAction);

  @Nullable
  public SheetActionDialog getSheetAction() {
    return mSheetAction;
  }

  /**
   * Passes a null component to the four-argument overload. With attachToRoot true the inflated
   * layout is added to root.
   */
  public static DialogSheetActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogSheetActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_action, root, attachToRoot, component);
  }

  public static DialogSheetActionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static DialogSheetActionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_action, null, false, component);
  }

  public static DialogSheetActionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view must be the root of an inflated dialog_sheet_action layout for the lookup and the
   * cast to succeed.
   */
  public static DialogSheetActionBinding bind(View view, Object component) {
    return (DialogSheetActionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sheet_action);
  }
}
