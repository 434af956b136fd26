/*
 * Maps the inflated dialog_share views into the fields of DialogShareBinding and wires their click
 * listeners to the ShareDialog. mDirtyFlags records what must be rebound: setDialog sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings reads and clears the flags under the lock. Buttons
 * 1, 2, 3 and 8 share one ShareClickListener, which holds the dialog captured at binding time.
 * Buttons 4 to 7 get fixed ClickListener callbacks that read mDialog only when clicked.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ShareDialog;
import com.noober.background.view.BLLinearLayout;

/**
 * Clicks on the ClickListener callbacks come back through _internalCallbackOnClick, tagged with the source
 * id each one was created with.
 */
public class DialogShareBindingImpl extends DialogShareBinding implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view_line to slot 9 and recycler_view to slot 10 of an eleven-slot array. The root sits
   * at slot 0 and the eight buttons at slots 1 to 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_line, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  // views
  public final BLLinearLayout rootLayout;
  public final View.OnClickListener mCallback17;
  public final View.OnClickListener mCallback18;
  public final View.OnClickListener mCallback16;
  public final View.OnClickListener mCallback15;

  /**
   * Created on the first binding with a non-null dialog and reused after that, so a rebind only
   * swaps its dialog.
   */
  public ShareClickListener shareListener;

  public long mDirtyFlags = -1L;

  public DialogShareBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  public DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not follow button numbering. For example, actionButton1 comes from slot 8
    // and actionButton7 from slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.noober.background.view.BLTextView) bindings[8]
        , (com.noober.background.view.BLTextView) bindings[6]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (com.noober.background.view.BLTextView) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[4]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (com.noober.background.view.BLTextView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[5]
        , (com.noober.background.view.BLView) bindings[9]
        );
    this.rootLayout = (BLLinearLayout) bindings[0];
    // Clears each mapped view's tag. setRootTag then associates the root view with this binding.
    this.rootLayout.setTag(null);
    this.actionButton1.setTag(null);
    this.actionButton2.setTag(null);
    this.actionButton3.setTag(null);
    this.actionButton4.setTag(null);
    this.actionButton5.setTag(null);
    this.actionButton6.setTag(null);
    this.actionButton7.setTag(null);
    this.actionButton8.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new ClickListener(this, 1);
    mCallback18 = new ClickListener(this, 2);
    mCallback16 = new ClickListener(this, 4);
    mCallback15 = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a setDialog call made during this pass
    // sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShareDialog dialog = mDialog;
    android.view.View.OnClickListener dialogActionButton = null;

    // Mask 0x3 matches either a new dialog or a full invalidation. With a null dialog the listener
    // stays null, so buttons 1, 2, 3 and 8 end up with no click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      if (dialog != null) {
        dialogActionButton = (((shareListener == null) ? (shareListener = new ShareClickListener()) : shareListener).updateDialog(dialog));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.actionButton1.setOnClickListener(dialogActionButton);
      this.actionButton2.setOnClickListener(dialogActionButton);
      this.actionButton3.setOnClickListener(dialogActionButton);
      this.actionButton8.setOnClickListener(dialogActionButton);
    }
    // Only a full invalidation (0x2) resets the fixed callbacks. A setDialog alone (flags 0x1)
    // leaves them untouched, since they read mDialog at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton4.setOnClickListener(mCallback15);
      this.actionButton5.setOnClickListener(mCallback16);
      this.actionButton6.setOnClickListener(mCallback18);
      this.actionButton7.setOnClickListener(mCallback17);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setDialog(ShareDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    boolean dialogJavaLangObjectNull = false;
    ShareDialog dialog = mDialog;
    // dialog != null
    dialogJavaLangObjectNull = (dialog) != (null);



    switch(sourceId) {
      case 3: {
        if (dialogJavaLangObjectNull) {
          dialog.onClickView(callbackArg_0);
        }
        break;
      }
      case 1: {
        if (dialogJavaLangObjectNull) {
          dialog.onClickView(callbackArg_0);
        }
        break;
      }
      case 4: {
        if (dialogJavaLangObjectNull) {
          dialog.onClickView(callbackArg_0);
        }
        break;
      }
      case 2: {
        if (dialogJavaLangObjectNull) {
          dialog.onClickView(callbackArg_0);
        }
        break;
      }
    }
  }

  public static class ShareClickListener implements View.OnClickListener{
    public ShareDialog dialog;

    /**
     * Returns itself for a non-null dialog and null otherwise, so executeBindings attaches no
     * listener for a null dialog. The stored field is overwritten in either case.
     */
    public ShareClickListener updateDialog(ShareDialog value) {
      this.dialog = value;
      if (value == null) {
        return null;
      }
      else {
        return this;
      }
    }
    @Override
    public void onClick(View arg0) {
      this.dialog.onClickView(arg0);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((ShareDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
