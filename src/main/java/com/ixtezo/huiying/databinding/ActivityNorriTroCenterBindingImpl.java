/*
 * Completes the rule-center binding. The constructor maps five views, hands them to the base class
 * and creates one click listener that calls back into this object. The first rebind attaches that
 * listener to the back button. Each click is then forwarded to the activity's onClickView if an
 * activity has been set. mDirtyFlags, guarded by synchronized(this), marks 0x1 for a new activity
 * and 0x2 for a full refresh, and only 0x2 changes any view.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.NorriTroCenterActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 社区规则中心Activity的数据绑定实现类
 */
public class ActivityNorriTroCenterBindingImpl extends ActivityNorriTroCenterBinding implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 2 holds the title_bar view, which is passed on as the FrameLayout title container; slot
   * 1, the back button, is found by its binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Attached to backButton on a full refresh; the handler does not branch on its source id.
   */
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public ActivityNorriTroCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root, the back button, the title bar, the tab layout and the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityNorriTroCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The back button comes from slot 1, the tab layout from slot 3, the container from slot 2 and
    // the pager from slot 4, matching the argument order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TabLayout) bindings[3]
        , (FrameLayout) bindings[2]
        , (ViewPager2) bindings[4]
        );
    // Clears the binding tags on the back button and the root after mapping.
    this.backButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // Marks 0x2 so the first rebind attaches the listener.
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
  public void setActivity(NorriTroCenterActivity Activity) {
    // Stores the activity and sets 0x1; click handling reads the field on each click, so no view
    // needs updating.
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
      // The flags are taken and zeroed together under the lock, so a change made during the pass
      // schedules a new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full refresh reattaches the listener.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // activity != null
    boolean activityJavaLangObjectNull = false;
    NorriTroCenterActivity activity = this.activity;

    // Any click routed here goes to the activity, or is dropped while no activity is set.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onClickView(callbackArg_0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the activity variable is accepted; other ids return false.
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((NorriTroCenterActivity) variable);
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
