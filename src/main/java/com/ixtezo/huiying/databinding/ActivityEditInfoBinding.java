/*
 * Declares the typed view holder for the activity_edit_info layout. It holds five frame-layout
 * rows, an avatar image, five text views, optional permission-tip and title-bar bindings, and the
 * activity variable. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast to this
 * type. The subclass fills every field once in the constructor. Once setActivity has run, it
 * forwards each row tap to the activity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditInfoActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  /**
   * The five rows are the only views here that the subclass gives click listeners. The avatar and
   * the text views get none.
   */
  @NonNull
  public final BLFrameLayout flItemFive;

  @NonNull
  public final BLFrameLayout flItemFour;

  @NonNull
  public final BLFrameLayout flItemOne;

  @NonNull
  public final BLFrameLayout flItemThree;

  @NonNull
  public final BLFrameLayout flItemTwo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Both included-layout bindings may be null, because the subclass wraps a slot only when its
   * view was found.
   */
  @Nullable
  public final LayoutPermissionTipBinding permissionTip;

  @Nullable
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSignature;

  /**
   * Read afresh on every row tap, so replacing it takes effect on the next tap without rewiring.
   */
  public EditInfoActivity mActivity;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the slots. The
   * subclass passes slot 1 for flItemFive, slot 3 for flItemFour and slot 4 for flItemOne, so a
   * new field must be added in the same position here and in that call.
   */
  public ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout flItemFive, BLFrameLayout flItemFour, BLFrameLayout flItemOne,
      BLFrameLayout flItemThree, BLFrameLayout flItemTwo, ShapeableImageView ivAvatar,
      LayoutPermissionTipBinding permissionTip, LayoutTitleBarBinding titleBar,
      AppCompatTextView tvBirthday, AppCompatTextView tvGender, AppCompatTextView tvLocation,
      AppCompatTextView tvNickname, AppCompatTextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemFive = flItemFive;
    this.flItemFour = flItemFour;
    this.flItemOne = flItemOne;
    this.flItemThree = flItemThree;
    this.flItemTwo = flItemTwo;
    this.ivAvatar = ivAvatar;
    this.permissionTip = permissionTip;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  /**
   * Implementations store the activity and request a rebind. Taps before this call are dropped.
   */
  public abstract void setActivity(@Nullable EditInfoActivity activity);

  @Nullable
  public EditInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null second argument selects the (LayoutInflater, Object) overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating the layout again.
   */
  public static ActivityEditInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_info);
  }
}
