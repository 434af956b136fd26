/*
 * Concrete binding for dialog_black_list_confirm that sends clicks on its cancel and confirm views
 * to BlackListConfirmDialog.onClickView through one cached listener. setDialog and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings copies and clears the bits under
 * the instance lock, then attaches the listener to both views, or null when no dialog is set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.ui.common.dialog.BlackListConfirmDialog;
import com.noober.background.view.BLTextView;

public class DialogBlackListConfirmBindingImpl extends DialogBlackListConfirmBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id; slots 1 and 2 of the three-slot bindings array become the confirm
   * and cancel views, and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // cached click listener, reused across rebinds
  public BlackListConfirmClickListener mOnClickListenerValue;

  // bit 0: dialog changed, bit 1: full rebind
  public long mDirtyFlags;

  @NonNull
  public final LinearLayout rootLayout;

  public DialogBlackListConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogBlackListConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (BLTextView) bindings[2], (BLTextView) bindings[1]
      );
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelView.setTag(null);
    this.confirmView.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with 2, so the first executeBindings sets listeners whether or not
    // a dialog is set yet.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setDialog(@Nullable BlackListConfirmDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        BlackListConfirmDialog dialog = mDialog;
        View.OnClickListener mDialogOnClickViewAndroidViewViewOnClickListener = null;

        // Runs on a dialog change (bit 0) or a full rebind (bit 1); with neither bit set, the
        // views keep the listeners they already have.
        if ((dirtyFlags & 0x3L) != 0) {
            // If mDialog is null, the listener stays null and both views lose their click
            // listener.
            if (dialog != null) {
                // read dialog::onClickView
                mDialogOnClickViewAndroidViewViewOnClickListener = (((mOnClickListenerValue == null) ? (mOnClickListenerValue = new BlackListConfirmClickListener()) : mOnClickListenerValue).setValue(dialog));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelView.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.confirmView.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
  public static class BlackListConfirmClickListener implements View.OnClickListener{
        public BlackListConfirmDialog value;
        public BlackListConfirmClickListener setValue(BlackListConfirmDialog value) {
          this.value = value;
            // A null dialog yields null, which clears the listener; otherwise the same instance is
            // returned, so repeated rebinds allocate nothing new.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the dialog given by the latest setValue.
            this.value.onClickView(arg0);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtezo.huiying.BR.dialog == variableId) {
      // Only BR.dialog is accepted; other ids return false and leave the binding unchanged.
      setDialog((BlackListConfirmDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
