package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressActivity;
import com.noober.background.view.BLTextView;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slot 1 is the save button. These two add slots 2 and 3, which gives
    // the total of 4 passed to mapBindings below.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @Nullable
  public final View.OnClickListener clickListener;

  /**
   * This starts with all bits set, but invalidateAll overwrites it in the constructor. Bit 0x1 marks a new
   * activity and 0x2 marks listener wiring.
   */
  public long mDirtyFlags = -1L;
  public ActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , bindings[2] != null ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
        , (BLTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in onClick, which ignores it because there is only one
    // button.
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x1 bit is dropped here.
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
  public void setActivity(@Nullable EditAddressActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // executeBindings never tests 0x1 in this class. onClick reads mActivity on each tap, so the new value
      // applies without a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any flag set during the view updates for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This is true only after invalidateAll, so the listener is set once and not on every activity change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.saveButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    EditAddressActivity activity = this.mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    // Taps that arrive before setActivity, or after setActivity(null), are ignored.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onClickView(callbackArg_0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((EditAddressActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
