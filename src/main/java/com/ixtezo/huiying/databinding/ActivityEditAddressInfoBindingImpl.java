package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressInfoActivity;
import com.noober.background.view.BLTextView;

public class ActivityEditAddressInfoBindingImpl extends ActivityEditAddressInfoBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 4 are root, ivNicknameClear, ivPhoneClear, tvDefault and tvAddress. These add slots 5 to
    // 8, giving 9 slots in total.
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.et_nickname, 6);
    sViewsWithIds.put(R.id.et_phone, 7);
    sViewsWithIds.put(R.id.et_address_detail, 8);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @Nullable
  public final View.OnClickListener callbackListener;
  /**
   * One instance is reused across passes and repointed at the current activity, so no new listener
   * is allocated on each change.
   */
  public AddressInfoClickListener mActivityOnClickViewAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;
  public ActivityEditAddressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityEditAddressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[8]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[7]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , bindings[5] != null ? LayoutTitleBarBinding.bind((View) bindings[5]) : null
        , (AppCompatTextView) bindings[3]
        , (BLTextView) bindings[4]
        );
    this.ivNicknameClear.setTag(null);
    this.ivPhoneClear.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDefault.setTag(null);
    this.tvAddress.setTag(null);
    setRootTag(root);
    // Only tvDefault uses this. It goes through onClick, which checks for null on each tap.
    callbackListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings still sees 0x2, which
        // is inside the 0x3 mask.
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
  public void setActivity(@Nullable EditAddressInfoActivity Activity) {
    this.mActivity = Activity;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditAddressInfoActivity activity = this.mActivity;
    AddressInfoClickListener activityOnClickViewAndroidViewViewOnClickListener = null;

    // Either a new activity (0x1) or initial wiring (0x2) recomputes the listener for the three
    // views below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        // read activity::onClickView
        activityOnClickViewAndroidViewViewOnClickListener = (((mActivityOnClickViewAndroidViewViewOnClickListener == null) ? (mActivityOnClickViewAndroidViewViewOnClickListener = new AddressInfoClickListener()) : mActivityOnClickViewAndroidViewViewOnClickListener).setActivity(activity));
      }
    }
    // With a null activity the listener stays null, so the views lose their listeners instead of
    // keeping one bound to the old activity.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivNicknameClear.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
      this.ivPhoneClear.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
      this.tvAddress.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
    }
    // This is set only on initial wiring, because tvDefault does not depend on which activity is set.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvDefault.setOnClickListener(callbackListener);
    }
  }

  /**
   * Holds the activity whose onClickView handles taps on ivNicknameClear, ivPhoneClear and tvAddress.
   */
  public static class AddressInfoClickListener implements View.OnClickListener {
    public EditAddressInfoActivity value;
    public AddressInfoClickListener setActivity(EditAddressInfoActivity value) {
      this.value = value;
      // Returning null for a null activity makes executeBindings install no listener, so onClick is only
      // attached while value is non-null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClickView(arg0);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    EditAddressInfoActivity activity = this.mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    // Taps on tvDefault before setActivity, or after setActivity(null), are ignored.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onClickView(callbackArg_0);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((EditAddressInfoActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
