/*
 * Completes the confirm-exchange binding. The constructor maps four views, hands them to the base
 * class and creates one click listener that calls back into this object. The first rebind,
 * triggered by invalidateAll, attaches that listener to the confirm button. A click then reaches
 * _internalCallbackOnClick, which forwards to the activity's onClickView when an activity is set.
 * mDirtyFlags, guarded by synchronized(this), uses 0x1 for a new activity and 0x2 for a full
 * refresh.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mall.ui.ConfirmExchangeActivity;
import com.noober.background.view.BLTextView;

/**
 * 兑换确认页面的布局绑定实现类
 */
public class ActivityConfirmExchangeBindingImpl extends ActivityConfirmExchangeBinding implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 2 is the title bar and slot 3 is the list; slot 1, the confirm button, is found by its
   * binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public final LinearLayout mboundView0;

  /**
   * Created with source id 1 and attached to confirmButton; the handler does not branch on the id.
   */
  public final View.OnClickListener mCallback4;

  public long mDirtyFlags = -1L;

  public ActivityConfirmExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root, the confirm button, the title bar and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityConfirmExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (bindings[2] != null) ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
        , (BLTextView) bindings[1]
        );
    // Clears the binding tags once the views are mapped.
    this.confirmButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickListener(this, 1);
    // Sets 0x2 so the first pass attaches the button listener.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setActivity(ConfirmExchangeActivity Activity) {
    // Only stores the activity and sets 0x1. The click handler reads the field at click time, so
    // no listener needs to change.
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
      // Zeroing the flags under the lock lets any change made during the pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on a full refresh; bit 0x1 alone causes no view update.
    if ((dirtyFlags & 0x2L) != 0) {
      this.confirmButton.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // activity != null
    boolean activityJavaLangObjectNull = false;
    ConfirmExchangeActivity activity = this.activity;

    // sourceId is not checked: any click routed here goes to the activity, or is dropped if no
    // activity is set.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onClickView(callbackArg_0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any variable other than activity.
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((ConfirmExchangeActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }
}
