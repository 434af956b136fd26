/*
 * Maps the inflated dialog_sign_in views, wraps the six day cells in ItemSignInBinding, and routes
 * clicks to the SignInDialog. The sign-in button gets a SignInClickListener holding the dialog
 * captured at binding time. The top cover image and points text get ClickListener callbacks that
 * read mDialog when clicked. Dirty bit 0x1 comes from setSignInDialog and 0x2 from invalidateAll,
 * and executeBindings consumes both under the lock.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.task.dialog.SignInDialog;

public class DialogSignInBindingImpl extends DialogSignInBinding implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the id-only views to slots: fl_day_1 to fl_day_6 at 5 to 10, iv_cover at 11 and tv_day_7
   * at 12. Slots 1 to 4 hold the day container, sign-in button, points text and top cover image.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_day_1, 5);
    sViewsWithIds.put(R.id.fl_day_2, 6);
    sViewsWithIds.put(R.id.fl_day_3, 7);
    sViewsWithIds.put(R.id.fl_day_4, 8);
    sViewsWithIds.put(R.id.fl_day_5, 9);
    sViewsWithIds.put(R.id.fl_day_6, 10);
    sViewsWithIds.put(R.id.iv_cover, 11);
    sViewsWithIds.put(R.id.tv_day_7, 12);
  }

  // views
  public final FrameLayout rootLayout;
  public final View.OnClickListener mCallback21;
  public final View.OnClickListener mCallback20;

  public SignInClickListener clickListener;

  public long mDirtyFlags = -1L;

  public DialogSignInBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
  }

  public DialogSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A day slot becomes an ItemSignInBinding only when its view exists; otherwise the field is
    // null. For example, a missing fl_day_3 leaves dayItem3 null.
    super(bindingComponent, root, 0
        , bindings[5] != null ? ItemSignInBinding.bind((android.view.View) bindings[5]) : null
        , bindings[6] != null ? ItemSignInBinding.bind((android.view.View) bindings[6]) : null
        , bindings[7] != null ? ItemSignInBinding.bind((android.view.View) bindings[7]) : null
        , bindings[8] != null ? ItemSignInBinding.bind((android.view.View) bindings[8]) : null
        , bindings[9] != null ? ItemSignInBinding.bind((android.view.View) bindings[9]) : null
        , bindings[10] != null ? ItemSignInBinding.bind((android.view.View) bindings[10]) : null
        , (com.noober.background.view.BLFrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.google.android.flexbox.FlexboxLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.noober.background.view.BLTextView) bindings[3]
        );
    // Clears the tags of the mapped views, and setRootTag later links the root view to this
    // binding.
    this.signInButton.setTag(null);
    this.coverTopImage.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dayContainer.setTag(null);
    this.pointsText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new ClickListener(this, 2);
    mCallback20 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignInDialog dialog = mDialog;
    android.view.View.OnClickListener dialogSignInButton = null;

    // Either bit rebinds the sign-in button. With a null dialog its listener becomes null and taps
    // do nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      if (dialog != null) {
        dialogSignInButton = (((clickListener == null) ? (clickListener = new SignInClickListener()) : clickListener).updateDialog(dialog));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.signInButton.setOnClickListener(dialogSignInButton);
    }
    // Only a full invalidation sets these two callbacks. A later setSignInDialog (flags 0x1)
    // leaves them alone, since they read mDialog at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.coverTopImage.setOnClickListener(mCallback21);
      this.pointsText.setOnClickListener(mCallback20);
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
  public void setSignInDialog(SignInDialog SignInDialog) {
    this.mDialog = SignInDialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Both source ids forward the clicked view to dialog.onClickView. A click that arrives while
   * mDialog is null is dropped rather than failing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    boolean dialogJavaLangObjectNull = false;
    SignInDialog dialog = mDialog;
    // dialog != null
    dialogJavaLangObjectNull = (dialog) != (null);



    switch(sourceId) {
      case 2: {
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
    }
  }

  public static class SignInClickListener implements View.OnClickListener{
    public SignInDialog dialog;

    /**
     * Returns itself for a non-null dialog and null otherwise, so executeBindings attaches nothing
     * for a null dialog.
     */
    public SignInClickListener updateDialog(SignInDialog value) {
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
        // Only BR.signInDialog is accepted; any other variable id returns false.
        if (com.ixtezo.huiying.BR.signInDialog == variableId) {
            setSignInDialog((SignInDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
