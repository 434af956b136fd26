/*
 * Declares the view fields and the inflate and bind entry points for the activity_user_info
 * layout; ActivityUserInfoBindingImpl fills them in. A subclass passes every mapped view, plus the
 * bindings of two included layouts, to the constructor, which only stores them. The fields are
 * final, so they stay fixed for the life of the binding. The activity variable lives in mActivity
 * and is set through the abstract setActivity. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_user_info and casts the result to
 * this type.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final BannerViewPager banner;

  public final BLFrameLayout flAddFriend;

  public final ShapeableImageView ivAvatar;

  /**
   * This is the binding of an included layout rather than a view, and it is null when the include
   * is absent from the mapped layout.
   */
  public final LayoutPermissionTipBinding permissionTip;

  public final SmartTabLayout tabLayout;

  /**
   * Also an included layout's binding, null when that include is not found.
   */
  public final LayoutTitleBarBinding titleBar;

  public final Toolbar toolbar;

  public final AppCompatTextView tvAddFriend;

  public final BLTextView tvChat;

  public final AppCompatTextView tvCommentCount;

  public final AppCompatTextView tvCommentTitle;

  public final BLTextView tvCountry;

  public final BLTextView tvEditInfo;

  public final AppCompatTextView tvFriendCount;

  public final AppCompatTextView tvFriendTitle;

  public final BLTextView tvIp;

  public final AppCompatTextView tvLikeCount;

  public final AppCompatTextView tvLikeTitle;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvSignature;

  public final BLView viewMask;

  public final BLView viewLayer;

  public final ViewPager2 viewPager;

  /**
   * Set through setActivity and read by the subclass when it dispatches clicks; it stays null
   * until set.
   */
  public UserInfoActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is handed to the
   * superclass together with the root and the component; the views are only stored.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BannerViewPager banner, BLFrameLayout flAddFriend,
      ShapeableImageView ivAvatar, LayoutPermissionTipBinding permissionTip,
      SmartTabLayout tabLayout, LayoutTitleBarBinding titleBar, Toolbar toolbar,
      AppCompatTextView tvAddFriend, BLTextView tvChat, AppCompatTextView tvCommentCount,
      AppCompatTextView tvCommentTitle, BLTextView tvCountry, BLTextView tvEditInfo,
      AppCompatTextView tvFriendCount, AppCompatTextView tvFriendTitle, BLTextView tvIp,
      AppCompatTextView tvLikeCount, AppCompatTextView tvLikeTitle, AppCompatTextView tvNickname,
      AppCompatTextView tvSignature, BLView viewMask, BLView viewLayer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.flAddFriend = flAddFriend;
    this.ivAvatar = ivAvatar;
    this.permissionTip = permissionTip;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAddFriend = tvAddFriend;
    this.tvChat = tvChat;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCountry = tvCountry;
    this.tvEditInfo = tvEditInfo;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendTitle = tvFriendTitle;
    this.tvIp = tvIp;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeTitle = tvLikeTitle;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.viewMask = viewMask;
    this.viewLayer = viewLayer;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the activity and mark it dirty, so the next binding pass sees it.
   */
  public abstract void setActivity(UserInfoActivity activity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes a null component so the default one applies. When attachToRoot is false, root only
   * supplies layout parameters and does not become the parent.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.activity_user_info under root and returns its binding cast to this type.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and the layout file's own root
   * layout parameters are not applied.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_user_info, using the default component.
   */
  public static ActivityUserInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view is looked up against R.layout.activity_user_info and the resulting binding is cast to
   * this type.
   */
  public static ActivityUserInfoBinding bind(View view, Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
