/*
 * Holds typed references to the views of the xpopup_mine_more layout, so callers can reach the
 * panel's rows, icons and text without repeated lookups. Callers get an instance in one of two
 * ways. They can call inflate, which builds the view tree and hands it to bind. Or they can call
 * bind on a tree they already have. bind looks up each required child by id in a fixed order, then
 * either returns a fully populated binding or throws on the first id it cannot find. Every field
 * is final and set only by the constructor, so a binding never changes after creation.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

/**
 * 「我的」页更多功能面板。
 */
public final class XpopupMineMoreBinding implements ViewBinding {
  /**
   * Top of the tree. bind gets it by casting the view it receives, so a layout whose root is not a
   * ConstraintLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMoreConvention;

  @NonNull
  public final Guideline guidelineMorePanelStart;

  @NonNull
  public final AppCompatTextView itemMoreAbout;

  @NonNull
  public final AppCompatTextView itemMoreBrowseHistory;

  /**
   * Most item fields are text views, but the clear-cache item is a ConstraintLayout container.
   */
  @NonNull
  public final ConstraintLayout itemMoreClearCache;

  @NonNull
  public final AppCompatTextView itemMoreContentPreference;

  @NonNull
  public final AppCompatTextView itemMoreCreatorCenter;

  @NonNull
  public final AppCompatTextView itemMoreCustomerService;

  @NonNull
  public final AppCompatTextView itemMoreFeedback;

  @NonNull
  public final AppCompatTextView itemMoreHelp;

  @NonNull
  public final AppCompatTextView itemMoreWallet;

  @NonNull
  public final AppCompatImageView ivMoreCacheArrow;

  @NonNull
  public final AppCompatImageView ivMoreClearCache;

  @NonNull
  public final AppCompatImageView ivMoreClose;

  @NonNull
  public final LinearLayout layoutMorePanel;

  /**
   * Not looked up by id: bind fills it with the same root object as rootView, so both fields name
   * one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout layoutMoreWallet;

  @NonNull
  public final NestedScrollView scrollMorePanel;

  @NonNull
  public final AppCompatTextView tvMoreCacheSize;

  @NonNull
  public final AppCompatTextView tvMoreClearCache;

  @NonNull
  public final AppCompatTextView tvMoreSetting;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMoreDismiss;

  /**
   * Stores the given views as they are, without checking that they belong to rootView or to each
   * other; bind is the path that ensures they come from one inflated tree. Arguments are
   * positional and many share a type, so swapping two text views still compiles but mislabels the
   * fields.
   */
  public XpopupMineMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMoreConvention, @NonNull Guideline guidelineMorePanelStart,
      @NonNull AppCompatTextView itemMoreAbout, @NonNull AppCompatTextView itemMoreBrowseHistory,
      @NonNull ConstraintLayout itemMoreClearCache,
      @NonNull AppCompatTextView itemMoreContentPreference,
      @NonNull AppCompatTextView itemMoreCreatorCenter,
      @NonNull AppCompatTextView itemMoreCustomerService,
      @NonNull AppCompatTextView itemMoreFeedback, @NonNull AppCompatTextView itemMoreHelp,
      @NonNull AppCompatTextView itemMoreWallet, @NonNull AppCompatImageView ivMoreCacheArrow,
      @NonNull AppCompatImageView ivMoreClearCache, @NonNull AppCompatImageView ivMoreClose,
      @NonNull LinearLayout layoutMorePanel, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout layoutMoreWallet, @NonNull NestedScrollView scrollMorePanel,
      @NonNull AppCompatTextView tvMoreCacheSize, @NonNull AppCompatTextView tvMoreClearCache,
      @NonNull AppCompatTextView tvMoreSetting, @NonNull View viewMoreDismiss) {
    this.rootView = rootView;
    this.btnMoreConvention = btnMoreConvention;
    this.guidelineMorePanelStart = guidelineMorePanelStart;
    this.itemMoreAbout = itemMoreAbout;
    this.itemMoreBrowseHistory = itemMoreBrowseHistory;
    this.itemMoreClearCache = itemMoreClearCache;
    this.itemMoreContentPreference = itemMoreContentPreference;
    this.itemMoreCreatorCenter = itemMoreCreatorCenter;
    this.itemMoreCustomerService = itemMoreCustomerService;
    this.itemMoreFeedback = itemMoreFeedback;
    this.itemMoreHelp = itemMoreHelp;
    this.itemMoreWallet = itemMoreWallet;
    this.ivMoreCacheArrow = ivMoreCacheArrow;
    this.ivMoreClearCache = ivMoreClearCache;
    this.ivMoreClose = ivMoreClose;
    this.layoutMorePanel = layoutMorePanel;
    this.contentLayout = contentLayout;
    this.layoutMoreWallet = layoutMoreWallet;
    this.scrollMorePanel = scrollMorePanel;
    this.tvMoreCacheSize = tvMoreCacheSize;
    this.tvMoreClearCache = tvMoreClearCache;
    this.tvMoreSetting = tvMoreSetting;
    this.viewMoreDismiss = viewMoreDismiss;
  }

  /**
   * Returns the same object as the rootView field, typed as ConstraintLayout instead of the View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not turned into layout parameters and
   * nothing is attached; use the three-argument form when the container is known.
   */
  @NonNull
  public static XpopupMineMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching is left to the explicit addView below, which keeps the returned view equal to the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.xpopup_mine_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id. It either returns a binding holding all of
   * them or throws NullPointerException naming the first id not found. The lookup order decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static XpopupMineMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves the labeled block as soon as a lookup returns null. Reaching the return inside
    // the block means every view was found, so the code after the block runs only on failure.
    missingId: {
      // Lookups follow the constructor parameter order. For example, if both item_more_about and
      // tv_more_setting are absent, the break happens at item_more_about and only that id appears
      // in the message.
      id = R.id.btn_more_convention;
      FrameLayout btnMoreConvention = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreConvention == null) {
        break missingId;
      }

      id = R.id.guideline_more_panel_start;
      Guideline guidelineMorePanelStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMorePanelStart == null) {
        break missingId;
      }

      id = R.id.item_more_about;
      AppCompatTextView itemMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreAbout == null) {
        break missingId;
      }

      id = R.id.item_more_browse_history;
      AppCompatTextView itemMoreBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBrowseHistory == null) {
        break missingId;
      }

      id = R.id.item_more_clear_cache;
      ConstraintLayout itemMoreClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreClearCache == null) {
        break missingId;
      }

      id = R.id.item_more_content_preference;
      AppCompatTextView itemMoreContentPreference = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreContentPreference == null) {
        break missingId;
      }

      id = R.id.item_more_creator_center;
      AppCompatTextView itemMoreCreatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCreatorCenter == null) {
        break missingId;
      }

      id = R.id.item_more_customer_service;
      AppCompatTextView itemMoreCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCustomerService == null) {
        break missingId;
      }

      id = R.id.item_more_feedback;
      AppCompatTextView itemMoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreFeedback == null) {
        break missingId;
      }

      id = R.id.item_more_help;
      AppCompatTextView itemMoreHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreHelp == null) {
        break missingId;
      }

      id = R.id.item_more_wallet;
      AppCompatTextView itemMoreWallet = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreWallet == null) {
        break missingId;
      }

      id = R.id.iv_more_cache_arrow;
      AppCompatImageView ivMoreCacheArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCacheArrow == null) {
        break missingId;
      }

      id = R.id.iv_more_clear_cache;
      AppCompatImageView ivMoreClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreClearCache == null) {
        break missingId;
      }

      id = R.id.iv_more_close;
      AppCompatImageView ivMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreClose == null) {
        break missingId;
      }

      id = R.id.layout_more_panel;
      LinearLayout layoutMorePanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutMorePanel == null) {
        break missingId;
      }

      // The root is cast instead of searched for, and id is left unchanged, so this step can never
      // trigger the missing-view error. A root of another type throws ClassCastException instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.layout_more_wallet;
      LinearLayout layoutMoreWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreWallet == null) {
        break missingId;
      }

      id = R.id.scroll_more_panel;
      NestedScrollView scrollMorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scrollMorePanel == null) {
        break missingId;
      }

      id = R.id.tv_more_cache_size;
      AppCompatTextView tvMoreCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_more_clear_cache;
      AppCompatTextView tvMoreClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreClearCache == null) {
        break missingId;
      }

      id = R.id.tv_more_setting;
      AppCompatTextView tvMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSetting == null) {
        break missingId;
      }

      id = R.id.view_more_dismiss;
      View viewMoreDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDismiss == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same ConstraintLayout, so changes made through
      // either field act on one view.
      return new XpopupMineMoreBinding((ConstraintLayout) rootView, btnMoreConvention,
          guidelineMorePanelStart, itemMoreAbout, itemMoreBrowseHistory, itemMoreClearCache,
          itemMoreContentPreference, itemMoreCreatorCenter, itemMoreCustomerService,
          itemMoreFeedback, itemMoreHelp, itemMoreWallet, ivMoreCacheArrow, ivMoreClearCache,
          ivMoreClose, layoutMorePanel, contentLayout, layoutMoreWallet, scrollMorePanel,
          tvMoreCacheSize, tvMoreClearCache, tvMoreSetting, viewMoreDismiss);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // package:type/entry form, so a missing tv_more_cache_size gives a name ending in
    // id/tv_more_cache_size.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
