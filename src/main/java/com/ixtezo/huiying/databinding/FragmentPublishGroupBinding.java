/*
 * Declares the typed views of the group publishing layout, including name and description inputs
 * with their counters, cover image, option rows and the included permission tip. It also holds the
 * fragment variable and the static ways to inflate or bind the layout. Every inflate and bind
 * overload passes R.layout.fragment_publish_group to a ViewDataBinding helper and casts the result
 * to this type. A subclass supplies the views through the constructor and implements setFragment,
 * which the caller invokes after inflating.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.PublishGroupFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public abstract class FragmentPublishGroupBinding extends ViewDataBinding {
  public final AppCompatEditText etDesc;

  public final AppCompatEditText etName;

  public final ShapeableImageView ivCover;

  public final BLFrameLayout layoutAutoJoin;

  public final BLFrameLayout layoutCover;

  public final BLFrameLayout layoutDesc;

  public final BLFrameLayout layoutName;

  /**
   * Wraps the included permission tip layout in its own binding. It is null when that view is
   * missing.
   */
  public final LayoutPermissionTipBinding permissionTip;

  public final BLTextView tvSelect;

  public final BLTextView tvCreate;

  public final AppCompatTextView tvDescCount;

  public final AppCompatTextView tvNameCount;

  public final BLTextView tvPrivate;

  public final AppCompatTextView tvReselect;

  public final BLTextView tvScope;

  /**
   * Holds whatever setFragment last stored. It is null before the first call, so getFragment may
   * return null.
   */
  public PublishGroupFragment mFragment;

  public FragmentPublishGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDesc, AppCompatEditText etName, ShapeableImageView ivCover,
      BLFrameLayout layoutAutoJoin, BLFrameLayout layoutCover, BLFrameLayout layoutDesc,
      BLFrameLayout layoutName, LayoutPermissionTipBinding permissionTip, BLTextView tvSelect,
      BLTextView tvCreate, AppCompatTextView tvDescCount, AppCompatTextView tvNameCount,
      BLTextView tvPrivate, AppCompatTextView tvReselect, BLTextView tvScope) {
    // The count passed up sizes the base class's table of observed fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etName = etName;
    this.ivCover = ivCover;
    this.layoutAutoJoin = layoutAutoJoin;
    this.layoutCover = layoutCover;
    this.layoutDesc = layoutDesc;
    this.layoutName = layoutName;
    this.permissionTip = permissionTip;
    this.tvSelect = tvSelect;
    this.tvCreate = tvCreate;
    this.tvDescCount = tvDescCount;
    this.tvNameCount = tvNameCount;
    this.tvPrivate = tvPrivate;
    this.tvReselect = tvReselect;
    this.tvScope = tvScope;
  }

  public abstract void setFragment(PublishGroupFragment fragment);

  @Nullable
  public PublishGroupFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses no binding component. With attachToRoot true, the inflated root is added to root.
   */
  public static FragmentPublishGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPublishGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentPublishGroupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_publish_group, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no component, leaving the caller to place getRoot() in a view tree.
   */
  public static FragmentPublishGroupBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentPublishGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentPublishGroupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_publish_group, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from fragment_publish_group for the cast
   * to succeed.
   */
  public static FragmentPublishGroupBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Whatever the helper returns is cast to this type, so the layout id must map to a subclass of
   * it.
   */
  public static FragmentPublishGroupBinding bind(View view, Object component) {
    return (FragmentPublishGroupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_publish_group);
  }
}
