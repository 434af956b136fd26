/*
 * Concrete binding for dialog_action that sends a click on the action text view to the current
 * ActionDialog. Bits in mDirtyFlags record pending work: invalidateAll and setDialog set them and
 * request a rebind, and executeBindings takes and clears them under the instance lock. Only a full
 * rebind attaches mCallback. The click callback reads mDialog at click time, so a later setDialog
 * takes effect without reattaching anything.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ActionDialog;

public class DialogActionBindingImpl extends DialogActionBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    // recycler_view fills slot 2 of the three-slot bindings array; slot 0 is the root and slot 1
    // is the action text view.
    sparseIntArray.put(R.id.recycler_view, 2);
    sViewsWithIds = sparseIntArray;
  }

  // bit 0: dialog changed, bit 1: full rebind
  public long mDirtyFlags;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final View.OnClickListener mCallback;

  public DialogActionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]
      );
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickListener(this, 1);
    // The flags start at -1, but invalidateAll replaces them with 2, so the first executeBindings
    // takes the full-rebind path.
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
  public void setDialog(@Nullable ActionDialog Dialog) {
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
    // A dialog change alone (flags 1, and 1 & 2 = 0) skips this step, because the listener never
    // holds the dialog. Only bit 1 attaches it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionTextView.setOnClickListener(mCallback);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ActionDialog dialog = mDialog;
    // dialog != null
    boolean dialogJavaLangObjectNull = false;

    // sourceId is not checked, and a null mDialog makes the click do nothing.
    dialogJavaLangObjectNull = (dialog) != (null);
    if (dialogJavaLangObjectNull) {
      dialog.onClickView(callbackArg_0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, and a value that is not an ActionDialog fails the cast.
    if (com.ixtezo.huiying.BR.dialog == variableId) {
      setDialog((ActionDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
