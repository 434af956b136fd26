/*
 * Declares the typed view fields of the creator-center layout and static factories that inflate or
 * bind it, leaving setActivity to a subclass. inflate and bind pass
 * R.layout.activity_creator_center to ViewDataBinding and cast the binding it returns to this
 * type. Overloads without a component argument call DataBindingUtil.getDefaultComponent, ignore
 * its result and pass null as the component. The activity reference in mActivity is written by the
 * subclass and read back through getActivity.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.CreatorCenterActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCreatorCenterBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once by the constructor. Which layout node lands in which
   * field depends on the order of the subclass's arguments.
   */
  public final AppCompatImageView ivAccountStatus;

  public final ShapeableImageView ivAvatar;

  public final AppCompatImageView ivSettings;

  public final AppCompatImageView ivProfilePlaceholder;

  public final LinearLayout layoutAvatar;

  public final LinearLayout layoutNickname;

  public final ConstraintLayout layoutTitleBar;

  public final LinearLayout layoutVerify;

  public final LinearLayout layoutWorks;

  public final TabLayout tabLayout;

  public final AppCompatTextView tvAccountStatus;

  public final AppCompatTextView tvHeartValue;

  public final AppCompatTextView tvFans;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvEditProfile;

  public final AppCompatTextView tvFollowCount;

  public final AppCompatTextView tvVerifyBadge;

  public final AppCompatTextView tvVerifyName;

  public final AppCompatTextView tvWorkCommentCount;

  public final AppCompatTextView tvWorkHeartCount;

  public final AppCompatTextView tvCreatorLevel;

  public final AppCompatTextView tvWorkPraiseCount;

  public final AppCompatTextView tvWorkUpdateCount;

  public final AppCompatTextView tvWorkViewCount;

  public final ViewPager2 viewPager;

  public CreatorCenterActivity mActivity;

  /**
   * Arguments are matched by position, not by name. Fourteen parameters are AppCompatTextView, so
   * passing two of them in the wrong order still compiles but fills the wrong fields.
   */
  public ActivityCreatorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAccountStatus, ShapeableImageView ivAvatar, AppCompatImageView ivSettings,
      AppCompatImageView ivProfilePlaceholder, LinearLayout layoutAvatar, LinearLayout layoutNickname,
      ConstraintLayout layoutTitleBar, LinearLayout layoutVerify, LinearLayout layoutWorks, TabLayout tabLayout,
      AppCompatTextView tvAccountStatus, AppCompatTextView tvHeartValue, AppCompatTextView tvFans,
      AppCompatTextView tvNickname, AppCompatTextView tvEditProfile, AppCompatTextView tvFollowCount,
      AppCompatTextView tvVerifyBadge, AppCompatTextView tvVerifyName, AppCompatTextView tvWorkCommentCount,
      AppCompatTextView tvWorkHeartCount, AppCompatTextView tvCreatorLevel, AppCompatTextView tvWorkPraiseCount,
      AppCompatTextView tvWorkUpdateCount, AppCompatTextView tvWorkViewCount, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityCreatorCenterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountStatus = ivAccountStatus;
    this.ivAvatar = ivAvatar;
    this.ivSettings = ivSettings;
    this.ivProfilePlaceholder = ivProfilePlaceholder;
    this.layoutAvatar = layoutAvatar;
    this.layoutNickname = layoutNickname;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutVerify = layoutVerify;
    this.layoutWorks = layoutWorks;
    this.tabLayout = tabLayout;
    this.tvAccountStatus = tvAccountStatus;
    this.tvHeartValue = tvHeartValue;
    this.tvFans = tvFans;
    this.tvNickname = tvNickname;
    this.tvEditProfile = tvEditProfile;
    this.tvFollowCount = tvFollowCount;
    this.tvVerifyBadge = tvVerifyBadge;
    this.tvVerifyName = tvVerifyName;
    this.tvWorkCommentCount = tvWorkCommentCount;
    this.tvWorkHeartCount = tvWorkHeartCount;
    this.tvCreatorLevel = tvCreatorLevel;
    this.tvWorkPraiseCount = tvWorkPraiseCount;
    this.tvWorkUpdateCount = tvWorkUpdateCount;
    this.tvWorkViewCount = tvWorkViewCount;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(CreatorCenterActivity activity);

  @Nullable
  public CreatorCenterActivity getActivity() {
    return mActivity;
  }

  public static ActivityCreatorCenterBinding inflate(LayoutInflater inflater) {
    // The default component is fetched and discarded, and null goes on as the component argument.
    // The same happens in the other two overloads that take no component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityCreatorCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and without layout
    // params from a parent.
    return (ActivityCreatorCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_center, null, false, component);
  }

  public static ActivityCreatorCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityCreatorCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCreatorCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_center, root, attachToRoot, component);
  }

  public static ActivityCreatorCenterBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityCreatorCenterBinding bind(View view, Object component) {
    // This binds to a view hierarchy that is already inflated instead of inflating a new one.
    return (ActivityCreatorCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_creator_center);
  }
}
