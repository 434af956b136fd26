/*
 * Declares the data-binding view holder for the crop screen. It holds seventeen views: a
 * gesture-driven crop image view, an overlay, a ForceCropMaskView, four corner images, two action
 * images, two action texts, a size label and the layouts around them. It also holds a
 * ForceCropActivity variable whose setter a subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with activity_force_crop and an optional binding component. Both
 * bind overloads end in ViewDataBinding.bind, which builds the concrete instance.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.activity.ForceCropActivity;
import com.ixtezo.huiying.widget.ForceCropMaskView;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

public abstract class ActivityForceCropBinding extends ViewDataBinding {
  @NonNull
  public final GestureCropImageView cropImageView;

  @NonNull
  public final ForceCropMaskView cropMaskView;

  @NonNull
  public final OverlayView cropOverlayView;

  @NonNull
  public final AppCompatImageView ivCornerBottomLeft;

  @NonNull
  public final AppCompatImageView ivCornerBottomRight;

  @NonNull
  public final AppCompatImageView ivCornerTopLeft;

  @NonNull
  public final AppCompatImageView ivCornerTopRight;

  @NonNull
  public final AppCompatImageView ivActionLeft;

  @NonNull
  public final AppCompatImageView ivActionRight;

  @NonNull
  public final ConstraintLayout layoutCropFrame;

  @NonNull
  public final ConstraintLayout layoutCropStage;

  @NonNull
  public final LinearLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutToolButtons;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView tvActionStart;

  @NonNull
  public final AppCompatTextView tvCropSize;

  @NonNull
  public final AppCompatTextView tvActionEnd;

  /**
   * Holds the activity last passed to setActivity. The subclass points the shared click listener
   * at it during executeBindings.
   */
  public ForceCropActivity mActivity;

  /**
   * The subclass passes all seventeen views by position. Reordering these parameters without
   * changing its argument list would cast views into the wrong fields, or fail the cast.
   */
  public ActivityForceCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureCropImageView cropImageView, ForceCropMaskView cropMaskView,
      OverlayView cropOverlayView, AppCompatImageView ivCornerBottomLeft,
      AppCompatImageView ivCornerBottomRight, AppCompatImageView ivCornerTopLeft,
      AppCompatImageView ivCornerTopRight, AppCompatImageView ivActionLeft,
      AppCompatImageView ivActionRight, ConstraintLayout layoutCropFrame,
      ConstraintLayout layoutCropStage, LinearLayout layoutActionBar, LinearLayout layoutToolButtons,
      ConstraintLayout layoutTopBar, AppCompatTextView tvActionStart, AppCompatTextView tvCropSize,
      AppCompatTextView tvActionEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.cropMaskView = cropMaskView;
    this.cropOverlayView = cropOverlayView;
    this.ivCornerBottomLeft = ivCornerBottomLeft;
    this.ivCornerBottomRight = ivCornerBottomRight;
    this.ivCornerTopLeft = ivCornerTopLeft;
    this.ivCornerTopRight = ivCornerTopRight;
    this.ivActionLeft = ivActionLeft;
    this.ivActionRight = ivActionRight;
    this.layoutCropFrame = layoutCropFrame;
    this.layoutCropStage = layoutCropStage;
    this.layoutActionBar = layoutActionBar;
    this.layoutToolButtons = layoutToolButtons;
    this.layoutTopBar = layoutTopBar;
    this.tvActionStart = tvActionStart;
    this.tvCropSize = tvCropSize;
    this.tvActionEnd = tvActionEnd;
  }

  /**
   * Implementations store the activity and request a rebind, so the action controls' click
   * handling follows whichever activity is current.
   */
  public abstract void setActivity(@Nullable ForceCropActivity activity);

  @Nullable
  public ForceCropActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityForceCropBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments, null resolves to the Object-component overload, so this inflates with no
    // parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityForceCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ActivityForceCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for activity_force_crop.
    return (ActivityForceCropBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_force_crop, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityForceCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return (ActivityForceCropBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_force_crop, null, false, component);
  }

  public static ActivityForceCropBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component.
    return bind(view, null);
  }

  public static ActivityForceCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // activity_force_crop.
    return (ActivityForceCropBinding)ViewDataBinding.bind(component, view, R.layout.activity_force_crop);
  }
}
