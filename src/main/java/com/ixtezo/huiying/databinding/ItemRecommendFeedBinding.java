/*
 * Gives typed access to fifty-three views that carry ids in the item_recommend_feed layout, so
 * callers reach the feed item's media, action, author and search views without their own
 * findViewById calls. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up every id beneath that root and hands the results to the constructor, which only stores
 * them in public final fields. If any lookup fails, bind throws instead of returning a partly
 * filled object, so an instance obtained through bind has all fields set. getRoot exposes the
 * ConstraintLayout root so the item can be placed in a list or screen.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.view.DanmakuOverlayView;
import com.ixtezo.huiying.widget.HorizontalNestedScrollableHost;
import com.ixtezo.huiying.widget.PanoramaMediaZoomLayout;
import com.ixtezo.huiying.widget.SafeImageView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable once built, so showing a different layout instance means calling bind or
 * inflate again for a new binding rather than updating fields.
 */
public final class ItemRecommendFeedBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. getRoot returns it, and every
   * lookup in bind searches beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four Barrier fields are bound from ids barrier_chrome_top, barrier_progress_top,
   * barrier_search_top and barrier_source_top. This class only holds them and sets no constraint
   * itself.
   */
  @NonNull
  public final Barrier barrierChromeTop;

  @NonNull
  public final Barrier barrierProgressTop;

  @NonNull
  public final Barrier barrierSearchTop;

  @NonNull
  public final Barrier barrierSourceTop;

  /**
   * Bound from id layout_bottom_content. The field name and the id differ, so search the layout
   * for the id, not the field name, when changing either.
   */
  @NonNull
  public final ConstraintLayout bottomContentLayout;

  /**
   * Bound from id layout_action_rail.
   */
  @NonNull
  public final LinearLayout actionRail;

  @NonNull
  public final LinearLayout layoutAuthorBadge;

  /**
   * Bound from id vp_image, not from an id that matches the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final HorizontalNestedScrollableHost imagePagerHost;

  @NonNull
  public final PanoramaMediaZoomLayout mediaZoomHost;

  @NonNull
  public final FrameLayout mediaZoomContent;

  @NonNull
  public final View mediaTouchLayer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SafeImageView ivCover;

  @NonNull
  public final DanmakuOverlayView danmakuOverlay;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  /**
   * Bound from id fl_author.
   */
  @NonNull
  public final FrameLayout authorContainer;

  @NonNull
  public final ShapeableImageView ivAuthorAvatar;

  @NonNull
  public final AppCompatImageView ivAuthorAdd;

  @NonNull
  public final ShapeableImageView ivBadgeAvatar;

  @NonNull
  public final AppCompatTextView badgeTitleText;

  /**
   * Bound from iv_like, in the same way that commentIcon, collectIcon and shareIcon come from
   * iv_comment, iv_collect and iv_share. Their counts come from the matching tv_*_count ids.
   */
  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatImageView collectIcon;

  @NonNull
  public final AppCompatTextView collectCountText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView shareCountText;

  @NonNull
  public final AppCompatImageView ivDanmaku;

  @NonNull
  public final ConstraintLayout layoutDetailContent;

  @NonNull
  public final AppCompatTextView tvExpand;

  /**
   * Bound from id tv_source but typed LinearLayout, so text goes to sourcePrefixText or
   * sourceNameText (ids tv_source_prefix and tv_source_name), not to this field.
   */
  @NonNull
  public final LinearLayout tvSource;

  @NonNull
  public final AppCompatTextView sourcePrefixText;

  @NonNull
  public final AppCompatImageView sourceIcon;

  @NonNull
  public final AppCompatTextView sourceNameText;

  @NonNull
  public final AppCompatTextView tvDetailText;

  @NonNull
  public final DefaultTimeBar videoProgress;

  /**
   * A Space bound from id parent_bottom_anchor. Nothing in this class sizes or positions it.
   */
  @NonNull
  public final Space parentBottomAnchor;

  @NonNull
  public final LinearLayout layoutImageIndicator;

  /**
   * Bound from id layout_interaction_input. It is a separate view from layoutInteraction, which
   * comes from layout_interaction.
   */
  @NonNull
  public final LinearLayout interactionInputLayout;

  @NonNull
  public final FrameLayout searchHintLayout;

  /**
   * Bound from id iv_recommend_list_mode. The nearby searchIcon and searchArrowIcon come from
   * iv_search_icon and iv_search_arrow, and searchHintLayout comes from layout_search_hint.
   */
  @NonNull
  public final AppCompatImageView ivRecommendListMode;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView searchArrowIcon;

  @NonNull
  public final AppCompatTextView tvSearchContent;

  @NonNull
  public final AppCompatTextView searchHeatText;

  @NonNull
  public final AppCompatTextView appreciateText;

  @NonNull
  public final AppCompatImageView mineMoreIcon;

  @NonNull
  public final AppCompatTextView mineWorkStateText;

  @NonNull
  public final LinearLayout layoutMineWorkActions;

  @NonNull
  public final AppCompatTextView mentionText;

  @NonNull
  public final LinearLayout layoutInteraction;

  /**
   * Stores its arguments exactly as given, with no null or type checks; only the path through bind
   * guarantees non-null views. The parameter order follows bind's alphabetical lookup order, not
   * the field order. Twelve parameters are AppCompatImageView and fourteen are AppCompatTextView,
   * so a caller that swaps two of the same type still compiles but wires the wrong views.
   */
  public ItemRecommendFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierChromeTop, @NonNull Barrier barrierProgressTop,
      @NonNull Barrier barrierSearchTop, @NonNull Barrier barrierSourceTop,
      @NonNull DanmakuOverlayView danmakuOverlay, @NonNull FrameLayout authorContainer,
      @NonNull HorizontalNestedScrollableHost imagePagerHost,
      @NonNull AppCompatImageView ivAuthorAdd, @NonNull ShapeableImageView ivAuthorAvatar,
      @NonNull ShapeableImageView ivBadgeAvatar, @NonNull AppCompatImageView collectIcon,
      @NonNull AppCompatImageView commentIcon, @NonNull SafeImageView ivCover,
      @NonNull AppCompatImageView ivDanmaku, @NonNull AppCompatImageView likeIcon,
      @NonNull AppCompatImageView mineMoreIcon, @NonNull AppCompatImageView ivPlayPause,
      @NonNull AppCompatImageView ivRecommendListMode,
      @NonNull AppCompatImageView searchArrowIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView sourceIcon,
      @NonNull LinearLayout actionRail, @NonNull LinearLayout layoutAuthorBadge,
      @NonNull ConstraintLayout bottomContentLayout,
      @NonNull ConstraintLayout layoutDetailContent,
      @NonNull LinearLayout layoutImageIndicator, @NonNull LinearLayout layoutInteraction,
      @NonNull LinearLayout interactionInputLayout,
      @NonNull LinearLayout layoutMineWorkActions, @NonNull FrameLayout searchHintLayout,
      @NonNull View mediaTouchLayer, @NonNull FrameLayout mediaZoomContent,
      @NonNull PanoramaMediaZoomLayout mediaZoomHost, @NonNull Space parentBottomAnchor,
      @NonNull PlayerView playerView, @NonNull AppCompatTextView appreciateText,
      @NonNull AppCompatTextView badgeTitleText, @NonNull AppCompatTextView collectCountText,
      @NonNull AppCompatTextView commentCountText, @NonNull AppCompatTextView tvDetailText,
      @NonNull AppCompatTextView tvExpand, @NonNull AppCompatTextView likeCountText,
      @NonNull AppCompatTextView mentionText, @NonNull AppCompatTextView mineWorkStateText,
      @NonNull AppCompatTextView tvSearchContent, @NonNull AppCompatTextView searchHeatText,
      @NonNull AppCompatTextView shareCountText, @NonNull LinearLayout tvSource,
      @NonNull AppCompatTextView sourceNameText, @NonNull AppCompatTextView sourcePrefixText,
      @NonNull DefaultTimeBar videoProgress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrierChromeTop = barrierChromeTop;
    this.barrierProgressTop = barrierProgressTop;
    this.barrierSearchTop = barrierSearchTop;
    this.barrierSourceTop = barrierSourceTop;
    this.danmakuOverlay = danmakuOverlay;
    this.authorContainer = authorContainer;
    this.imagePagerHost = imagePagerHost;
    this.ivAuthorAdd = ivAuthorAdd;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivBadgeAvatar = ivBadgeAvatar;
    this.collectIcon = collectIcon;
    this.commentIcon = commentIcon;
    this.ivCover = ivCover;
    this.ivDanmaku = ivDanmaku;
    this.likeIcon = likeIcon;
    this.mineMoreIcon = mineMoreIcon;
    this.ivPlayPause = ivPlayPause;
    this.ivRecommendListMode = ivRecommendListMode;
    this.searchArrowIcon = searchArrowIcon;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.sourceIcon = sourceIcon;
    this.actionRail = actionRail;
    this.layoutAuthorBadge = layoutAuthorBadge;
    this.bottomContentLayout = bottomContentLayout;
    this.layoutDetailContent = layoutDetailContent;
    this.layoutImageIndicator = layoutImageIndicator;
    this.layoutInteraction = layoutInteraction;
    this.interactionInputLayout = interactionInputLayout;
    this.layoutMineWorkActions = layoutMineWorkActions;
    this.searchHintLayout = searchHintLayout;
    this.mediaTouchLayer = mediaTouchLayer;
    this.mediaZoomContent = mediaZoomContent;
    this.mediaZoomHost = mediaZoomHost;
    this.parentBottomAnchor = parentBottomAnchor;
    this.playerView = playerView;
    this.appreciateText = appreciateText;
    this.badgeTitleText = badgeTitleText;
    this.collectCountText = collectCountText;
    this.commentCountText = commentCountText;
    this.tvDetailText = tvDetailText;
    this.tvExpand = tvExpand;
    this.likeCountText = likeCountText;
    this.mentionText = mentionText;
    this.mineWorkStateText = mineWorkStateText;
    this.tvSearchContent = tvSearchContent;
    this.searchHeatText = searchHeatText;
    this.shareCountText = shareCountText;
    this.tvSource = tvSource;
    this.sourceNameText = sourceNameText;
    this.sourcePrefixText = sourcePrefixText;
    this.videoProgress = videoProgress;
    this.viewPager = viewPager;
  }

  /**
   * The override narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers
   * need no cast to use constraint-layout APIs on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. Because of that, the layout_ attributes on the root element are
   * not turned into LayoutParams. Use the three-argument overload when the view is going into a
   * RecyclerView or another container.
   */
  @NonNull
  public static ItemRecommendFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching LayoutParams. It
    // still returns the inflated item rather than the parent, so bind receives the item's own
    // root.
    View root = inflater.inflate(R.layout.item_recommend_feed, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // attachToParent is false, a null parent only means no LayoutParams are generated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one kept by a view holder, and searches
   * beneath it. rootView must be a ConstraintLayout; otherwise the cast at the end throws
   * ClassCastException, and that happens only after all lookups have succeeded.
   */
  @NonNull
  public static ItemRecommendFeedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the return and jump to the throw below. At
    // that point id still holds the resource that was being searched for.
    missingId: {
      // id is assigned before each lookup because a break leaves it at the last value written.
      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first in that order is reported.
      id = R.id.barrier_chrome_top;
      // findChildViewById searches the children of rootView and their descendants but never
      // rootView itself, so a root that carries one of these ids would not satisfy the lookup.
      Barrier barrierChromeTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierChromeTop == null) {
        break missingId;
      }

      id = R.id.barrier_progress_top;
      Barrier barrierProgressTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierProgressTop == null) {
        break missingId;
      }

      id = R.id.barrier_search_top;
      Barrier barrierSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierSearchTop == null) {
        break missingId;
      }

      id = R.id.barrier_source_top;
      Barrier barrierSourceTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierSourceTop == null) {
        break missingId;
      }

      id = R.id.danmaku_overlay;
      // Each result is cast to the declared variable type at the assignment. A view that exists
      // under the id but has a different class therefore throws ClassCastException here, not the
      // missing-id exception.
      DanmakuOverlayView danmakuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (danmakuOverlay == null) {
        break missingId;
      }

      id = R.id.fl_author;
      FrameLayout authorContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.image_pager_host;
      HorizontalNestedScrollableHost imagePagerHost = ViewBindings.findChildViewById(rootView, id);
      if (imagePagerHost == null) {
        break missingId;
      }

      id = R.id.iv_author_add;
      AppCompatImageView ivAuthorAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAdd == null) {
        break missingId;
      }

      id = R.id.iv_author_avatar;
      ShapeableImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_badge_avatar;
      ShapeableImageView ivBadgeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SafeImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_danmaku;
      AppCompatImageView ivDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmaku == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_mine_more;
      AppCompatImageView mineMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_recommend_list_mode;
      AppCompatImageView ivRecommendListMode = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendListMode == null) {
        break missingId;
      }

      id = R.id.iv_search_arrow;
      AppCompatImageView searchArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.iv_source_icon;
      AppCompatImageView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.layout_action_rail;
      LinearLayout actionRail = ViewBindings.findChildViewById(rootView, id);
      if (actionRail == null) {
        break missingId;
      }

      id = R.id.layout_author_badge;
      LinearLayout layoutAuthorBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorBadge == null) {
        break missingId;
      }

      id = R.id.layout_bottom_content;
      ConstraintLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_detail_content;
      ConstraintLayout layoutDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContent == null) {
        break missingId;
      }

      id = R.id.layout_image_indicator;
      LinearLayout layoutImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageIndicator == null) {
        break missingId;
      }

      id = R.id.layout_interaction;
      LinearLayout layoutInteraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteraction == null) {
        break missingId;
      }

      id = R.id.layout_interaction_input;
      LinearLayout interactionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionInputLayout == null) {
        break missingId;
      }

      id = R.id.layout_mine_work_actions;
      LinearLayout layoutMineWorkActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineWorkActions == null) {
        break missingId;
      }

      id = R.id.layout_search_hint;
      FrameLayout searchHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHintLayout == null) {
        break missingId;
      }

      id = R.id.media_touch_layer;
      // Typed as plain View, so any kind of view under media_touch_layer satisfies this lookup.
      View mediaTouchLayer = ViewBindings.findChildViewById(rootView, id);
      if (mediaTouchLayer == null) {
        break missingId;
      }

      id = R.id.media_zoom_content;
      FrameLayout mediaZoomContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaZoomContent == null) {
        break missingId;
      }

      id = R.id.media_zoom_host;
      PanoramaMediaZoomLayout mediaZoomHost = ViewBindings.findChildViewById(rootView, id);
      if (mediaZoomHost == null) {
        break missingId;
      }

      id = R.id.parent_bottom_anchor;
      Space parentBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (parentBottomAnchor == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_appreciate;
      AppCompatTextView appreciateText = ViewBindings.findChildViewById(rootView, id);
      if (appreciateText == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      AppCompatTextView badgeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView collectCountText = ViewBindings.findChildViewById(rootView, id);
      if (collectCountText == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.tv_detail_text;
      AppCompatTextView tvDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailText == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tv_mention;
      AppCompatTextView mentionText = ViewBindings.findChildViewById(rootView, id);
      if (mentionText == null) {
        break missingId;
      }

      id = R.id.tv_mine_work_state;
      AppCompatTextView mineWorkStateText = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkStateText == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      AppCompatTextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search_heat;
      AppCompatTextView searchHeatText = ViewBindings.findChildViewById(rootView, id);
      if (searchHeatText == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      AppCompatTextView shareCountText = ViewBindings.findChildViewById(rootView, id);
      if (shareCountText == null) {
        break missingId;
      }

      id = R.id.tv_source;
      LinearLayout tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      AppCompatTextView sourceNameText = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameText == null) {
        break missingId;
      }

      id = R.id.tv_source_prefix;
      AppCompatTextView sourcePrefixText = ViewBindings.findChildViewById(rootView, id);
      if (sourcePrefixText == null) {
        break missingId;
      }

      id = R.id.video_progress;
      DefaultTimeBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.vp_image;
      // vp_image is the last of the fifty-three lookups, so reaching the return below means all of
      // them were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter list position by position. Adjacent
      // same-typed arguments, such as searchArrowIcon and searchIcon, would compile if swapped but
      // would put each view in the other's field.
      return new ItemRecommendFeedBinding((ConstraintLayout) rootView, barrierChromeTop,
          barrierProgressTop, barrierSearchTop, barrierSourceTop, danmakuOverlay, authorContainer,
          imagePagerHost, ivAuthorAdd, ivAuthorAvatar, ivBadgeAvatar, collectIcon, commentIcon,
          ivCover, ivDanmaku, likeIcon, mineMoreIcon, ivPlayPause, ivRecommendListMode,
          searchArrowIcon, searchIcon, shareIcon, sourceIcon, actionRail, layoutAuthorBadge,
          bottomContentLayout, layoutDetailContent, layoutImageIndicator, layoutInteraction,
          interactionInputLayout, layoutMineWorkActions, searchHintLayout, mediaTouchLayer,
          mediaZoomContent, mediaZoomHost, parentBottomAnchor, playerView, appreciateText,
          badgeTitleText, collectCountText, commentCountText, tvDetailText, tvExpand, likeCountText,
          mentionText, mineWorkStateText, tvSearchContent, searchHeatText, shareCountText,
          tvSource, sourceNameText, sourcePrefixText, videoProgress, viewPager);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName yields the
    // package:type/entry form, for example "com.ixtezo.huiying:id/vp_image" when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached when the root passed to bind comes from a layout that lacks one of the required ids,
    // for example a different layout file. The message then names the first missing id in
    // alphabetical order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
