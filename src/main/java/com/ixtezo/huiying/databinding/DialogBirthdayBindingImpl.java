/*
 * Concrete binding for dialog_birthday that routes clicks on the cancel and confirm views to
 * BirthdayDialog.onClickView. Changing the dialog or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits under the instance lock; when
 * either bit is set, it rebuilds one shared listener and attaches it to both views. The listener
 * object is created once and reused, and its target is swapped on each rebind.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.dialog.BirthdayDialog;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public class DialogBirthdayBindingImpl extends DialogBirthdayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    // view_line and date_wheel fill slots 3 and 4 of the five-slot bindings array; slots 1 and 2
    // hold the cancel and confirm views, and slot 0 holds the root.
    sparseIntArray.put(R.id.view_line, 3);
    sparseIntArray.put(R.id.date_wheel, 4);
    sViewsWithIds = sparseIntArray;
  }

  // cached click listener, reused across rebinds
  public BirthdayClickListener mOnClickListenerValue;

  // bit 0: dialog changed, bit 1: full rebind
  public long mDirtyFlags;

  @NonNull
  public final BLConstraintLayout rootLayout;

  public DialogBirthdayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogBirthdayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DateWheelLayout) bindings[4], (BLTextView) bindings[1], (BLTextView) bindings[2], (BLView) bindings[3]
      );
    this.mDirtyFlags = -1L;
    this.rootLayout = (BLConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelView.setTag(null);
    this.confirmView.setTag(null);
    setRootTag(root);
    // Moves the flags from -1 to 2, so the first executeBindings sets listeners even before any
    // dialog is set.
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
  public void setDialog(@Nullable BirthdayDialog Dialog) {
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
        BirthdayDialog dialog = mDialog;
        View.OnClickListener mDialogOnClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a dialog change and a full rebind. For example, after setDialog
        // alone the flags are 1, and 1 & 3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no dialog the listener stays null, so the calls below remove any click listener
            // from both views.
            if (dialog != null) {
                // read dialog::onClickView
                mDialogOnClickViewAndroidViewViewOnClickListener = (((mOnClickListenerValue == null) ? (mOnClickListenerValue = new BirthdayClickListener()) : mOnClickListenerValue).setValue(dialog));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelView.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.confirmView.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
  public static class BirthdayClickListener implements View.OnClickListener{
        public BirthdayDialog value;
        /**
         * Returns null for a null dialog so that no listener gets installed; otherwise it returns
         * this same instance with its target replaced.
         */
        public BirthdayClickListener setValue(BirthdayDialog value) {
          this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Both views share this listener, and the clicked view is passed on unchanged.
            this.value.onClickView(arg0);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtezo.huiying.BR.dialog == variableId) {
      setDialog((BirthdayDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
