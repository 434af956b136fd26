/*
 * Completes the code-login binding. The constructor maps the layout's eight views into an array,
 * hands them to the base class, and creates two click listeners that route back into this object.
 * The first executeBindings pass attaches those listeners to the send-code and login buttons.
 * After that, clicks reach _internalCallbackOnClick, which forwards to activity.onClickView when
 * an activity is set. mDirtyFlags is guarded by synchronized(this) and records pending work: bit
 * 0x1 for a new activity and 0x2 for a full refresh.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.login.activity.CodeLoginActivity;
import com.noober.background.view.BLTextView;

public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 (send
   * code and login) are absent here because those views are found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.smsTitle, 4);
    sViewsWithIds.put(R.id.registerTitle, 5);
    sViewsWithIds.put(R.id.et_phone, 6);
    sViewsWithIds.put(R.id.et_code, 7);
  }

  public final LinearLayout mboundView0;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any binding runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the array length: slot 0 is the root, 1 is tvSendCode, 2 is tvLogin, 3 is the title
    // bar, and 4 to 7 are the titles and inputs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in its slot; for example, slot 7 is the et_code view cast
    // to AppCompatEditText. The title bar slot is wrapped in its own binding only when it is
    // present.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (bindings[3] != null) ? LayoutTitleBarBinding.bind((View) bindings[3]) : null
        , (BLTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the binding tags left on the tagged views and the root once they have been mapped.
    this.tvLogin.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSendCode.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    // These source ids must match the cases in _internalCallbackOnClick.
    mCallback1 = new ClickListener(this, 1);
    // Marks everything dirty so the first rebind attaches the click listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit counts as pending work, including an activity change that executeBindings
      // does not act on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setActivity(CodeLoginActivity Activity) {
    // Only stores the reference and sets 0x1. executeBindings does not react to 0x1 because the
    // click path reads this.activity at the moment of each click.
    this.activity = Activity;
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
      // Taking and zeroing the flags under the lock means a change made during this pass sets bits
      // again and triggers a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full refresh, and the same two listener objects are used
    // for the life of the binding.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvLogin.setOnClickListener(mCallback2);
      this.tvSendCode.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // Reads the field once so that the null check and the call use the same reference.
    CodeLoginActivity activity = this.activity;

    // Cases 1 and 2 both forward the clicked view to onClickView, leaving the activity to tell the
    // buttons apart; any other id is ignored.
    switch(sourceId) {
      case 1: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onClickView(callbackArg_0);
        }
        break;
      }
      case 2: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onClickView(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the activity variable is accepted; returning false for any other id tells the caller
    // that this layout does not declare it.
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((CodeLoginActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never causes a rebind.
    return false;
  }
}
