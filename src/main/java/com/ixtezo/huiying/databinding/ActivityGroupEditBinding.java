/*
 * Declares the views of the activity_group_edit layout and the GroupEditActivity variable bound to
 * them. The views are name and description fields with their count texts, a cover image, a save
 * area, submit and cancel buttons, and two included layouts, a permission tip and a title bar. All
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the activity_group_edit layout id and cast the result back to this type. The subclass implements
 * setActivity.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.group.activity.GroupEditActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityGroupEditBinding extends ViewDataBinding {
  public final BLTextView cancelButton;

  public final AppCompatTextView descCountText;

  public final AppCompatEditText etDesc;

  public final AppCompatEditText etName;

  public final ShapeableImageView ivCover;

  public final LinearLayout saveLayout;

  /**
   * Both included layouts are held as their own bindings and are null when the subclass finds no
   * view for them.
   */
  public final LayoutPermissionTipBinding permissionTip;

  public final LayoutTitleBarBinding titleBar;

  public final AppCompatTextView nameCountText;

  public final BLTextView submitButton;

  /**
   * Assigned by the subclass's setActivity; getActivity returns null before that.
   */
  public GroupEditActivity mActivity;

  /**
   * Parameters after _localFieldCount are matched by position to the subclass's super call, in an
   * order unlike the field order, so the two must be kept in step.
   */
  public ActivityGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDesc, AppCompatEditText etName, ShapeableImageView ivCover,
      LinearLayout saveLayout, LayoutPermissionTipBinding permissionTip,
      LayoutTitleBarBinding titleBar, BLTextView submitButton, AppCompatTextView descCountText,
      AppCompatTextView nameCountText, BLTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etName = etName;
    this.ivCover = ivCover;
    this.saveLayout = saveLayout;
    this.permissionTip = permissionTip;
    this.titleBar = titleBar;
    this.submitButton = submitButton;
    this.descCountText = descCountText;
    this.nameCountText = nameCountText;
    this.cancelButton = cancelButton;
  }

  public abstract void setActivity(GroupEditActivity activity);

  @Nullable
  public GroupEditActivity getActivity() {
    return mActivity;
  }

  public static ActivityGroupEditBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes to the two-argument overload with the component set to null.
    return inflate(inflater, null);
  }

  public static ActivityGroupEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityGroupEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGroupEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_edit, root, attachToRoot, component);
  }

  public static ActivityGroupEditBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityGroupEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_edit, null, false, component);
  }

  public static ActivityGroupEditBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component; view must belong to the activity_group_edit layout for the
    // cast to hold.
    return bind(view, null);
  }

  public static ActivityGroupEditBinding bind(View view, Object component) {
    return (ActivityGroupEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_edit);
  }
}
