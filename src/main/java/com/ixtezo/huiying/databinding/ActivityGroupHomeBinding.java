/*
 * Declares the views of the activity_group_home layout and the GroupHomeActivity variable bound to
 * them. The views are an app bar and toolbar, group name and description texts, statistics counts
 * with their titles, an avatar and nickname, several icons and buttons, two layered views, a
 * content frame and a ViewPager2. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_group_home layout id
 * and cast the result to this type. The subclass supplies setActivity and decides which views get
 * click listeners.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.group.GroupHomeActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivityGroupHomeBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ShapeableImageView ivAvatar;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView ivReport;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  /**
   * The subclass fills this from the view with id title_bar, cast to FrameLayout, so that view
   * must be a FrameLayout or a subclass of it.
   */
  public final FrameLayout contentFrame;

  public final BLTextView tvEditInfo;

  public final BLTextView tvExitGroup;

  public final AppCompatTextView groupDescText;

  public final AppCompatTextView dynamicCountText;

  public final AppCompatTextView dynamicLikeCountText;

  public final AppCompatTextView dynamicLikeTitleText;

  public final AppCompatTextView dynamicTitleText;

  public final AppCompatTextView memberCountText;

  public final AppCompatTextView memberTitleText;

  public final AppCompatTextView groupNameText;

  public final BLTextView tvJoinGroup;

  public final BLTextView fourthButton;

  public final AppCompatTextView nicknameText;

  public final BLTextView fifthButton;

  public final BLTextView sixthButton;

  /**
   * One of the eleven views the subclass gives a click listener.
   */
  public final BLView firstLayer;

  public final Toolbar toolbar;

  /**
   * Filled from the view with id view_layer_statistics; unlike firstLayer, it gets no click
   * listener.
   */
  public final BLView secondLayer;

  public final ViewPager2 viewPager;

  /**
   * Assigned by the subclass's setActivity; getActivity reads it and returns null before then.
   */
  public GroupHomeActivity mActivity;

  /**
   * View arguments are positional and their order differs from the field order; for example,
   * toolbar comes right after contentFrame. The subclass's super call must list the views in
   * exactly this order, or fields receive the wrong views.
   */
  public ActivityGroupHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ShapeableImageView ivAvatar, AppCompatImageView firstIcon,
      AppCompatImageView ivReport, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
      FrameLayout contentFrame, Toolbar toolbar, BLTextView tvEditInfo, BLTextView tvExitGroup,
      AppCompatTextView groupDescText, AppCompatTextView dynamicCountText,
      AppCompatTextView dynamicLikeCountText, AppCompatTextView dynamicLikeTitleText,
      AppCompatTextView dynamicTitleText, AppCompatTextView memberCountText,
      AppCompatTextView memberTitleText, AppCompatTextView groupNameText, BLTextView tvJoinGroup,
      BLTextView fourthButton, AppCompatTextView nicknameText, BLTextView fifthButton,
      BLTextView sixthButton, BLView firstLayer, BLView secondLayer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivAvatar = ivAvatar;
    this.firstIcon = firstIcon;
    this.ivReport = ivReport;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.contentFrame = contentFrame;
    this.tvEditInfo = tvEditInfo;
    this.tvExitGroup = tvExitGroup;
    this.groupDescText = groupDescText;
    this.dynamicCountText = dynamicCountText;
    this.dynamicLikeCountText = dynamicLikeCountText;
    this.dynamicLikeTitleText = dynamicLikeTitleText;
    this.dynamicTitleText = dynamicTitleText;
    this.memberCountText = memberCountText;
    this.memberTitleText = memberTitleText;
    this.groupNameText = groupNameText;
    this.tvJoinGroup = tvJoinGroup;
    this.fourthButton = fourthButton;
    this.nicknameText = nicknameText;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.firstLayer = firstLayer;
    this.toolbar = toolbar;
    this.secondLayer = secondLayer;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(GroupHomeActivity activity);

  @Nullable
  public GroupHomeActivity getActivity() {
    return mActivity;
  }

  public static ActivityGroupHomeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes to the two-argument overload with the component set to null.
    return inflate(inflater, null);
  }

  public static ActivityGroupHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityGroupHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGroupHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_home, root, attachToRoot, component);
  }

  public static ActivityGroupHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityGroupHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_home, null, false, component);
  }

  public static ActivityGroupHomeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, as the inflate overloads do.
    return bind(view, null);
  }

  public static ActivityGroupHomeBinding bind(View view, Object component) {
    // view must be the root of an activity_group_home layout for the cast to succeed.
    return (ActivityGroupHomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_home);
  }
}
