/*
 * Gives typed access to the views of the fragment_mine_redesign layout and to the fragment bound
 * to it. The static inflate and bind methods hand the layout id to ViewDataBinding, which returns
 * the concrete subclass for this layout. That subclass maps the layout's views into an array and
 * passes them, already cast, to the constructor here, which stores each one in a final field. The
 * one exception is ivCover, which the constructor finds by id on the root. The fragment lives in
 * mFragment: the subclass's setFragment writes it, and getFragment reads it back.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.MineRedesignFragment;
import com.ixtezo.huiying.widget.VerticalNestedBannerHost;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract because setFragment has no body here, so every instance is a subclass obtained through
 * the static inflate and bind methods.
 */
public abstract class FragmentMineRedesignBinding extends ViewDataBinding {
  /** Looked up by id: a view the screen uses that the generated fields do not hold */
  public final AppCompatImageView ivCover;
  /**
   * The fields from here down to viewPager are assigned once, in the constructor, from the views
   * the subclass passes in. A field is null if the subclass's mapped slot for that view was empty,
   * since a cast of null stays null.
   */
  public final LinearLayout allEditLayout;

  public final BannerViewPager banner;

  /**
   * frameContainer and 27 other views passed to this constructor get their click listener from the
   * subclass when it executes its bindings.
   */
  public final FrameLayout frameContainer;

  public final AppCompatImageView ivIconOne;

  public final AppCompatImageView ivIconTwo;

  public final AppCompatImageView ivIconThree;

  public final AppCompatImageView ivIconFour;

  public final AppCompatImageView ivIconFive;

  public final AppCompatTextView tvLoveText;

  public final Guideline guidelineMorePanelStart;

  public final AppCompatTextView tvStatOne;

  public final AppCompatTextView tvStatTwo;

  public final ConstraintLayout layoutOverlayTop;

  public final AppCompatTextView tvTitleOne;

  public final AppCompatTextView tvTitleTwo;

  public final AppCompatTextView tvTitleThree;

  public final AppCompatTextView tvTitleFour;

  public final AppCompatTextView tvTitleFive;

  public final AppCompatTextView tvTitleSix;

  public final ShapeableImageView ivAvatar;

  public final AppCompatImageView ivIconSix;

  public final AppCompatImageView ivIconSeven;

  public final AppCompatImageView ivMoreCacheArrow;

  public final AppCompatImageView ivMoreClearCache;

  public final AppCompatImageView ivIconEight;

  public final AppCompatImageView ivIconNine;

  public final AppCompatImageView ivVerify;

  public final VerticalNestedBannerHost layoutBanner;

  public final BLLinearLayout layoutBannerPlaceholder;

  public final LinearLayout layoutTopRow;

  public final ConstraintLayout layoutMoreOverlay;

  public final LinearLayout layoutMorePanel;

  public final LinearLayout layoutMoreWallet;

  public final ConstraintLayout layoutProfileInfo;

  public final LinearLayout layoutProfileText;

  public final FrameLayout layoutRefreshLoading;

  public final LinearLayout layoutStats;

  public final LinearLayout layoutBottomLeft;

  public final LinearLayout layoutBottomRight;

  /**
   * Holds the binding of a nested layout rather than a view. The subclass passes null here when
   * its slot for that layout is empty, so code using this field must allow for null.
   */
  public final LayoutPermissionTipBinding permissionTip;

  public final AppBarLayout profileAppBar;

  public final LinearLayout profileHeader;

  public final NestedScrollView scrollMorePanel;

  public final SmartRefreshLayout smartRefreshLayout;

  public final SmartTabLayout tabLayout;

  public final FrameLayout titleBarAnchor;

  public final BLTextView tvBannerAction;

  public final AppCompatTextView tvIpCity;

  public final AppCompatTextView tvMoreCacheSize;

  public final AppCompatTextView tvMoreClearCache;

  public final AppCompatTextView tvMoreWallet;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvOfficial;

  public final AppCompatTextView tvMoreOne;

  public final AppCompatTextView tvMoreTwo;

  public final AppCompatTextView tvStatAppreciate;

  public final AppCompatTextView tvStatCoin;

  public final AppCompatTextView tvStatLike;

  public final AppCompatTextView tvUserCity;

  public final View viewCoverMask;

  public final View viewBottomDivider;

  public final ViewPager2 viewPager;

  /**
   * Null until setFragment is called. The subclass writes it there and reads it once per pass when
   * it sets the click listeners, so changing it alone does not rebind anything.
   */
  public MineRedesignFragment mFragment;

  /**
   * Called only by the subclass, with each view cast from its slot in the mapped bindings array.
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  public FragmentMineRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allEditLayout, BannerViewPager banner, FrameLayout frameContainer,
      AppCompatImageView ivIconOne, AppCompatImageView ivIconTwo, AppCompatImageView ivIconThree,
      AppCompatImageView ivIconFour, AppCompatImageView ivIconFive, AppCompatTextView tvLoveText,
      Guideline guidelineMorePanelStart, AppCompatTextView tvStatOne, AppCompatTextView tvStatTwo,
      ConstraintLayout layoutOverlayTop, AppCompatTextView tvTitleOne,
      AppCompatTextView tvTitleTwo, AppCompatTextView tvTitleThree, AppCompatTextView tvTitleFour,
      AppCompatTextView tvTitleFive, AppCompatTextView tvTitleSix, ShapeableImageView ivAvatar,
      AppCompatImageView ivIconSix, AppCompatImageView ivIconSeven,
      AppCompatImageView ivMoreCacheArrow, AppCompatImageView ivMoreClearCache,
      AppCompatImageView ivIconEight, AppCompatImageView ivIconNine, AppCompatImageView ivVerify,
      VerticalNestedBannerHost layoutBanner, BLLinearLayout layoutBannerPlaceholder,
      LinearLayout layoutTopRow, ConstraintLayout layoutMoreOverlay, LinearLayout layoutMorePanel,
      LinearLayout layoutMoreWallet, ConstraintLayout layoutProfileInfo,
      LinearLayout layoutProfileText, FrameLayout layoutRefreshLoading, LinearLayout layoutStats,
      LinearLayout layoutBottomLeft, LinearLayout layoutBottomRight,
      LayoutPermissionTipBinding permissionTip, AppBarLayout profileAppBar,
      LinearLayout profileHeader, NestedScrollView scrollMorePanel,
      SmartRefreshLayout smartRefreshLayout, SmartTabLayout tabLayout, FrameLayout titleBarAnchor,
      BLTextView tvBannerAction, AppCompatTextView tvIpCity, AppCompatTextView tvMoreCacheSize,
      AppCompatTextView tvMoreClearCache, AppCompatTextView tvMoreWallet,
      AppCompatTextView tvNickname, AppCompatTextView tvOfficial, AppCompatTextView tvMoreOne,
      AppCompatTextView tvMoreTwo, AppCompatTextView tvStatAppreciate, AppCompatTextView tvStatCoin,
      AppCompatTextView tvStatLike, AppCompatTextView tvUserCity, View viewCoverMask,
      View viewBottomDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Unlike the other fields, this view does not come from the mapped slots. findViewById
    // searches the root and its descendants and yields null if no view there has this id.
    this.ivCover = _root.findViewById(R.id.iv_cover);
    this.allEditLayout = allEditLayout;
    this.banner = banner;
    this.frameContainer = frameContainer;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.ivIconFive = ivIconFive;
    this.tvLoveText = tvLoveText;
    this.guidelineMorePanelStart = guidelineMorePanelStart;
    this.tvStatOne = tvStatOne;
    this.tvStatTwo = tvStatTwo;
    this.layoutOverlayTop = layoutOverlayTop;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleSix = tvTitleSix;
    this.ivAvatar = ivAvatar;
    this.ivIconSix = ivIconSix;
    this.ivIconSeven = ivIconSeven;
    this.ivMoreCacheArrow = ivMoreCacheArrow;
    this.ivMoreClearCache = ivMoreClearCache;
    this.ivIconEight = ivIconEight;
    this.ivIconNine = ivIconNine;
    this.ivVerify = ivVerify;
    this.layoutBanner = layoutBanner;
    this.layoutBannerPlaceholder = layoutBannerPlaceholder;
    this.layoutTopRow = layoutTopRow;
    this.layoutMoreOverlay = layoutMoreOverlay;
    this.layoutMorePanel = layoutMorePanel;
    this.layoutMoreWallet = layoutMoreWallet;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutProfileText = layoutProfileText;
    this.layoutRefreshLoading = layoutRefreshLoading;
    this.layoutStats = layoutStats;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutBottomRight = layoutBottomRight;
    this.permissionTip = permissionTip;
    this.profileAppBar = profileAppBar;
    this.profileHeader = profileHeader;
    this.scrollMorePanel = scrollMorePanel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.titleBarAnchor = titleBarAnchor;
    this.tvBannerAction = tvBannerAction;
    this.tvIpCity = tvIpCity;
    this.tvMoreCacheSize = tvMoreCacheSize;
    this.tvMoreClearCache = tvMoreClearCache;
    this.tvMoreWallet = tvMoreWallet;
    this.tvNickname = tvNickname;
    this.tvOfficial = tvOfficial;
    this.tvMoreOne = tvMoreOne;
    this.tvMoreTwo = tvMoreTwo;
    this.tvStatAppreciate = tvStatAppreciate;
    this.tvStatCoin = tvStatCoin;
    this.tvStatLike = tvStatLike;
    this.tvUserCity = tvUserCity;
    this.viewCoverMask = viewCoverMask;
    this.viewBottomDivider = viewBottomDivider;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the fragment, marks the bindings dirty and requests a rebind, so the click
   * listeners are set again for the new fragment on the next pass.
   */
  public abstract void setFragment(MineRedesignFragment fragment);

  /**
   * Returns whatever was last passed to setFragment, or null before that; reading it has no side
   * effects and does not trigger a rebind.
   */
  @Nullable
  public MineRedesignFragment getFragment() {
    return mFragment;
  }

  /**
   * Forwards with a null component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout params.
   */
  public static FragmentMineRedesignBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate overload ends up here or in the one-parent-less overload below. The cast holds
   * because inflateInternal builds the binding registered for R.layout.fragment_mine_redesign.
   */
  public static FragmentMineRedesignBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentMineRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_redesign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached and its root gets no layout params from
   * a parent.
   */
  public static FragmentMineRedesignBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the overload above but with the caller's component, still with no parent and no
   * attaching.
   */
  public static FragmentMineRedesignBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentMineRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_redesign, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_mine_redesign layout, since
   * ViewDataBinding.bind maps it against that layout id.
   */
  public static FragmentMineRedesignBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type; the component is
   * forwarded unchanged.
   */
  public static FragmentMineRedesignBinding bind(View view, Object component) {
    return (FragmentMineRedesignBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine_redesign);
  }
}
