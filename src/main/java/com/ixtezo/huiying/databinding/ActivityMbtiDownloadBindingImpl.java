/*
 * Concrete binding for the MBTI download screen: mapBindings fills twelve slots, ten of them
 * through the id table built in the static block, and only the save view gets a click handler. The
 * constructor requests a first full rebind, executeBindings then attaches the one ClickListener,
 * and a click goes to the activity's onClickView while an activity is set. The activity bit in
 * mDirtyFlags changes no view.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mbti.activity.MBTIDownloadActivity;

/**
 * Puts a ClickListener on each clickable view; a click goes to the activity's onClickView while an
 * activity is set.
 */
public class ActivityMbtiDownloadBindingImpl extends ActivityMbtiDownloadBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps a view with no binding expression to its slot, from title_bar at 2 to
    // iv_qr_code at 11; slots 0 and 1 come from binding tags instead.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.ll_container, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_type, 6);
    sViewsWithIds.put(R.id.tv_summary, 7);
    sViewsWithIds.put(R.id.tv_characteristic, 8);
    sViewsWithIds.put(R.id.tv_field, 9);
    sViewsWithIds.put(R.id.tv_job, 10);
    sViewsWithIds.put(R.id.iv_qr_code, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;
  // bit 0x1: activity, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityMbtiDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root, tvSave and the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMbtiDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the included title bar's root view, which is wrapped in its own binding; a
    // missing view gives null.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (bindings[2] != null) ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
        , (NestedScrollView) bindings[3]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatImageView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root and tvSave carry binding tags to clear.
    this.mboundView0.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // The only source id; the click callback does not read it.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending activity bit, which executeBindings never checks.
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
      setActivity((MBTIDownloadActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable MBTIDownloadActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtezo.huiying.BR.activity);
    // Schedules a pass, but with only bit 0x1 set, that pass changes no view.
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
      // Reading and clearing under one lock keeps a setter's bit from being lost between the two
      // steps.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvSave.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // mActivity is read at click time, so the most recently set activity receives the view.
    MBTIDownloadActivity activity = mActivity;
    if (activity != null) {
      activity.onClickView(callbackArg_0);
    }
  }
}
