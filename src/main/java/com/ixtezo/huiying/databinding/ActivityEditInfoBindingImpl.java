/*
 * Binds the activity_edit_info layout to an EditInfoActivity so that a tap on any of the five rows
 * reaches the activity's onClickView. The constructor maps the view tree into 14 slots, hands them
 * to the base constructor, creates five ClickListener callbacks, each with its own source id, and
 * calls invalidateAll. That sets the 0x2 flag and requests a rebind, and the first executeBindings
 * then attaches the callbacks. On a tap, _internalCallbackOnClick reads mActivity at that moment.
 * mDirtyFlags, guarded by synchronizing on this, is the state shared between the setters and
 * executeBindings.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditInfoActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slots 1 to 5 are the five rows. The views listed here fill slots 6 to
    // 13, which gives the total of 14 passed to mapBindings.
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.permissionTip, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.tv_nickname, 9);
    sViewsWithIds.put(R.id.tv_gender, 10);
    sViewsWithIds.put(R.id.tv_birthday, 11);
    sViewsWithIds.put(R.id.tv_location, 12);
    sViewsWithIds.put(R.id.tv_signature, 13);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @Nullable
  public final View.OnClickListener callback5;
  @Nullable
  public final View.OnClickListener callback3;
  @Nullable
  public final View.OnClickListener callback4;
  @Nullable
  public final View.OnClickListener callback1;
  @Nullable
  public final View.OnClickListener callback2;

  /**
   * Bit 0x2 requests listener wiring and bit 0x1 marks a new activity. invalidateAll replaces this
   * all-ones start value during construction.
   */
  public long mDirtyFlags = -1L;
  public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * The base constructor takes its views in alphabetical field order, so it receives slots 1, 3,
   * 4, 2 and 5 for flItemFive, flItemFour, flItemOne, flItemThree and flItemTwo. Slots 6 and 7
   * become child bindings only when their views are present.
   */
  public ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BLFrameLayout) bindings[1]
        , (BLFrameLayout) bindings[3]
        , (BLFrameLayout) bindings[4]
        , (BLFrameLayout) bindings[2]
        , (BLFrameLayout) bindings[5]
        , (ShapeableImageView) bindings[8]
        , bindings[7] != null ? LayoutPermissionTipBinding.bind((View) bindings[7]) : null
        , bindings[6] != null ? LayoutTitleBarBinding.bind((View) bindings[6]) : null
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[13]
        );
    // The tags are cleared on the rows and the root after they have been mapped, and then
    // setRootTag marks the root.
    this.flItemFive.setTag(null);
    this.flItemFour.setTag(null);
    this.flItemOne.setTag(null);
    this.flItemThree.setTag(null);
    this.flItemTwo.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source ids run 1 to 5 but do not follow row names. executeBindings gives flItemFive id 1, flItemThree 2,
    // flItemFour 3, flItemOne 4 and flItemTwo 5.
    callback5 = new ClickListener(this, 5);
    callback3 = new ClickListener(this, 3);
    callback4 = new ClickListener(this, 4);
    callback1 = new ClickListener(this, 1);
    callback2 = new ClickListener(this, 2);
    // executeBindings hands the callbacks to setOnClickListener, so they must exist before
    // invalidateAll schedules that pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings uses only 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * This returns true while any bit is set, including 0x1 after setActivity, until the next
   * executeBindings clears the flags.
   */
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
  public void setActivity(@Nullable EditInfoActivity Activity) {
    // Only the flag update below is synchronized. The field itself is written outside the lock.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // executeBindings never tests 0x1. Each tap reads mActivity directly, so a new activity applies without
    // rewiring.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setActivity that lands during the pass
    // therefore sets a fresh bit and triggers another pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after setActivity alone the copied flags are 0x1, this test fails and the
    // listeners already attached stay in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.flItemFive.setOnClickListener(callback1);
      this.flItemFour.setOnClickListener(callback3);
      this.flItemOne.setOnClickListener(callback4);
      this.flItemThree.setOnClickListener(callback2);
      this.flItemTwo.setOnClickListener(callback5);
    }
  }

  /**
   * sourceId is the number given to each ClickListener in the constructor. An id outside 1 to 5
   * matches no case and does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    EditInfoActivity activity;
    boolean activityJavaLangObjectNull;
    // All five cases do the same work. The activity can tell rows apart only through the clicked
    // view passed to onClickView, not through sourceId.
    switch(sourceId) {
      case 5: {
        // localize variables for thread safety
        activity = this.mActivity;
        // activity != null
        activityJavaLangObjectNull = false;

        // A null mActivity, before setActivity or after setActivity(null), turns the tap into a
        // no-op.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onClickView(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        activity = this.mActivity;
        // activity != null
        activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onClickView(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        activity = this.mActivity;
        // activity != null
        activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onClickView(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        activity = this.mActivity;
        // activity != null
        activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onClickView(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        activity = this.mActivity;
        // activity != null
        activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onClickView(callbackArg_0);
        }
        break;
      }
    }
  }

  /**
   * Lets a caller that holds only a ViewDataBinding set the activity by its BR id. Any other id
   * returns false and changes nothing. A value of the wrong type fails at the cast with
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((EditInfoActivity) variable);
      return true;
    }
    return false;
  }

  /**
   * No observable fields are registered, since the local field count is 0, so a field change never
   * requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
