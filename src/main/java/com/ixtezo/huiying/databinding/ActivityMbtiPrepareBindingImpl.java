/*
 * Concrete binding that maps the inflated tree into a three-slot array, tags its views and
 * schedules a first full bind. A state change only sets bits in mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings later takes and clears the flags in
 * one locked step, then applies them. Clicks reach the activity through _internalCallbackOnClick,
 * which reads the activity at click time.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mbti.activity.MBTIPrepareActivity;

/**
 * Puts a ClickListener on each clickable view; a click goes to the activity's onClickView while an
 * activity is set.
 */
public class ActivityMbtiPrepareBindingImpl extends ActivityMbtiPrepareBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the bindings array receives the title bar view; slot 0 is the root and slot 1 the
    // image, which is why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.title_bar, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;
  // bit 0x1: activity, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityMbtiPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMbtiPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, so onFieldChange has nothing to
    // handle and returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (bindings[2] != null) ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivPrepare.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickListener(this, 1);
    // Sets the full-rebind bit so that the first executeBindings attaches the click listener.
    invalidateAll();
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((MBTIPrepareActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable MBTIPrepareActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtezo.huiying.BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is set only on a full rebind. setActivity alone (bit 0x1) changes nothing here,
    // because the activity is looked up when a click happens.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivPrepare.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    MBTIPrepareActivity activity = mActivity;
    if (activity != null) {
      activity.onClickView(callbackArg_0);
    }
  }
}
