/*
 * Declares the typed view fields and the fragment variable for the dynamic publishing layout, plus
 * static entry points that inflate or bind it. Each inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_publish_dynamic and casts the result to this
 * type. A subclass fills the fields through the constructor and implements setFragment. After
 * inflating or binding, a caller sets the fragment so the subclass can wire clicks to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.PublishDynamicFragment;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public abstract class FragmentPublishDynamicBinding extends ViewDataBinding {
  public final RecyclerView SmallFeaturesRecycler;

  public final AppCompatTextView SmallFeaturesTip;

  public final AppCompatEditText etContent;

  public final AppCompatEditText etTitle;

  public final BLFrameLayout frameLayout;

  /**
   * Wraps the included permission tip layout in its own binding. It is null when that included
   * view is not found.
   */
  public final LayoutPermissionTipBinding permissionTip;

  public final RecyclerView recyclerView;

  public final RecyclerView rvTopic;

  public final BLTextView tvChooseGroup;

  public final AppCompatTextView tvContentCount;

  public final BLTextView tvGroupName;

  public final BLTextView tvGroupPublish;

  public final AppCompatTextView tvTitleCount;

  public final AppCompatTextView tvUserPublish;

  public final BLTextView tvVisible;

  /**
   * Written by setFragment and null until that call, which is why getFragment is marked nullable.
   */
  public PublishDynamicFragment mFragment;

  public FragmentPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView SmallFeaturesRecycler, AppCompatTextView SmallFeaturesTip,
      AppCompatEditText etContent, AppCompatEditText etTitle, BLFrameLayout frameLayout,
      LayoutPermissionTipBinding permissionTip, RecyclerView recyclerView, RecyclerView rvTopic,
      BLTextView tvChooseGroup, AppCompatTextView tvContentCount, BLTextView tvGroupName,
      BLTextView tvGroupPublish, AppCompatTextView tvTitleCount, AppCompatTextView tvUserPublish,
      BLTextView tvVisible) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.SmallFeaturesRecycler = SmallFeaturesRecycler;
    this.SmallFeaturesTip = SmallFeaturesTip;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.frameLayout = frameLayout;
    this.permissionTip = permissionTip;
    this.recyclerView = recyclerView;
    this.rvTopic = rvTopic;
    this.tvChooseGroup = tvChooseGroup;
    this.tvContentCount = tvContentCount;
    this.tvGroupName = tvGroupName;
    this.tvGroupPublish = tvGroupPublish;
    this.tvTitleCount = tvTitleCount;
    this.tvUserPublish = tvUserPublish;
    this.tvVisible = tvVisible;
  }

  public abstract void setFragment(PublishDynamicFragment fragment);

  @Nullable
  public PublishDynamicFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses no binding component. attachToRoot decides whether the inflated root is added to root.
   */
  public static FragmentPublishDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPublishDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentPublishDynamicBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_publish_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view tree itself.
   */
  public static FragmentPublishDynamicBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentPublishDynamicBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentPublishDynamicBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_publish_dynamic, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from fragment_publish_dynamic for
   * the cast to hold.
   */
  public static FragmentPublishDynamicBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentPublishDynamicBinding bind(View view, Object component) {
    return (FragmentPublishDynamicBinding)ViewDataBinding.bind(component, view, R.layout.fragment_publish_dynamic);
  }
}
