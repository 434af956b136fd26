/*
 * Concrete binding for the matching screen: the constructor maps the root and three text views,
 * numbers their ClickListeners 1 to 3 and requests a first full rebind. executeBindings takes and
 * clears mDirtyFlags under the lock and attaches the listeners only when the full-rebind bit is
 * set; each click then reaches _internalCallbackOnClick.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.home.activity.MatchingActivity;

/**
 * Puts a ClickListener on each clickable view; a click goes to the activity's onClickView while an
 * activity is set.
 */
public class ActivityMatchingBindingImpl extends ActivityMatchingBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  // bit 0x1: activity, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots in the bindings array: the root at 0 and the three text views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags that mapBindings used to find these views are cleared once mapping is done.
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvMinMatch.setTag(null);
    this.enteringButton.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    // Sets the full-rebind bit so that the first executeBindings attaches all three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so a pending activity bit is dropped; executeBindings never
      // reads that bit.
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
      setActivity((MatchingActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable MatchingActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // Bit 0x1 alone attaches nothing, yet clicks still reach the new activity because mActivity
      // is read when each click arrives.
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
      // Taken and reset under the same lock as the setters, so a change made during the pass waits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvCancel.setOnClickListener(mCallback1);
      this.tvMinMatch.setOnClickListener(mCallback2);
      this.enteringButton.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is ignored: all three views call the same onClickView with the clicked view.
    MatchingActivity activity = mActivity;
    if (activity != null) {
      activity.onClickView(callbackArg_0);
    }
  }
}
