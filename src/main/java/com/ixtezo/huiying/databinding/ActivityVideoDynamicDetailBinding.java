/*
 * Declares the typed view holder for the video detail screen layout: one final field per view the
 * layout exposes, plus a mutable activity slot. The static inflate and bind factories pass
 * R.layout.activity_video_dynamic_detail to ViewDataBinding and cast what it returns to this type.
 * ActivityVideoDynamicDetailBindingImpl fills the fields through the long constructor, in
 * parameter order, and implements setActivity. Until setActivity receives a non-null activity and
 * a binding pass has run, the clickable views carry no click listener.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.VideoDynamicDetailActivity;
import com.ixtezo.huiying.ui.dynamic.view.DanmakuOverlayView;
import com.ixtezo.huiying.widget.SafeImageView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so only the Impl subclass supplies setActivity and the binding pass; this type holds
 * the view references that callers read directly, such as playerView or videoProgress.
 */
public abstract class ActivityVideoDynamicDetailBinding extends ViewDataBinding {
    /**
     * Written by setActivity in the implementation. While it is null, the next pass of executeBindings gives the
     * clickable views a null listener.
     */
    public VideoDynamicDetailActivity activity;
    public final DanmakuOverlayView danmakuOverlay;
    public final FrameLayout layoutCover;
    public final AppCompatImageView ivAuthorAdd;
    public final ShapeableImageView ivAuthorAvatar;
    public final AppCompatImageView ivBack;
    public final ShapeableImageView ivBadgeAvatar;
    public final AppCompatImageView ivCollect;
    public final AppCompatImageView ivComment;
    public final SafeImageView ivCover;
    public final AppCompatImageView ivLike;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivPlayPause;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivSearchArrow;
    public final AppCompatImageView ivSearchIcon;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivSourceIcon;
    public final LinearLayout layoutActionRail;
    public final LinearLayout layoutBottomCommon;
    public final LinearLayout layoutBottomContent;
    public final ConstraintLayout layoutDetailContent;
    public final LinearLayout layoutSearch;
    public final FrameLayout layoutAuthor;
    /**
     * Filled from the constructor parameter topBarLayout, the one parameter whose name differs
     * from its field.
     */
    public final LinearLayout layoutTopBar;
    /**
     * Declared as a plain View, so only View methods are reachable through this field without a
     * cast.
     */
    public final View mediaTouchLayer;
    public final PlayerView playerView;
    public final AppCompatTextView tvBack;
    public final AppCompatTextView tvBadgeTitle;
    public final AppCompatTextView tvCollectCount;
    public final AppCompatTextView tvCommentCount;
    public final AppCompatTextView tvDetailText;
    public final AppCompatTextView tvFollow;
    public final AppCompatTextView tvLikeCount;
    public final AppCompatTextView tvMention;
    public final AppCompatTextView tvSearchContent;
    public final AppCompatTextView tvSearchHeat;
    public final AppCompatTextView tvShareCount;
    public final LinearLayout layoutSource;
    public final AppCompatTextView tvSourceName;
    public final AppCompatTextView tvSourcePrefix;
    public final DefaultTimeBar videoProgress;

    /**
     * Stores each view argument in its field and does nothing else. The argument order must match
     * the order in which ActivityVideoDynamicDetailBindingImpl reads its bindings array: swapping
     * two parameters of the same type, such as two AppCompatImageView slots, would still compile
     * but would put the wrong view in a field.
     */
    public ActivityVideoDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DanmakuOverlayView danmakuOverlay,
            FrameLayout layoutCover, AppCompatImageView ivAuthorAdd, ShapeableImageView ivAuthorAvatar, AppCompatImageView ivBack,
            ShapeableImageView ivBadgeAvatar, AppCompatImageView ivCollect, AppCompatImageView ivComment, SafeImageView ivCover,
            AppCompatImageView ivLike, AppCompatImageView ivMore, AppCompatImageView ivPlayPause, AppCompatImageView ivSearch,
            AppCompatImageView ivSearchArrow, AppCompatImageView ivSearchIcon, AppCompatImageView ivShare, AppCompatImageView ivSourceIcon,
            LinearLayout layoutActionRail, LinearLayout layoutBottomCommon, LinearLayout layoutBottomContent,
            ConstraintLayout layoutDetailContent, LinearLayout layoutSearch, FrameLayout layoutAuthor, LinearLayout topBarLayout,
            View mediaTouchLayer, PlayerView playerView, AppCompatTextView tvBack, AppCompatTextView tvBadgeTitle,
            AppCompatTextView tvCollectCount, AppCompatTextView tvCommentCount, AppCompatTextView tvDetailText, AppCompatTextView tvFollow,
            AppCompatTextView tvLikeCount, AppCompatTextView tvMention, AppCompatTextView tvSearchContent, AppCompatTextView tvSearchHeat,
            AppCompatTextView tvShareCount, LinearLayout layoutSource, AppCompatTextView tvSourceName, AppCompatTextView tvSourcePrefix,
            DefaultTimeBar videoProgress) {
        // _localFieldCount is the number of observable fields the binding tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.danmakuOverlay = danmakuOverlay;
        this.layoutCover = layoutCover;
        this.ivAuthorAdd = ivAuthorAdd;
        this.ivAuthorAvatar = ivAuthorAvatar;
        this.ivBack = ivBack;
        this.ivBadgeAvatar = ivBadgeAvatar;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivCover = ivCover;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivPlayPause = ivPlayPause;
        this.ivSearch = ivSearch;
        this.ivSearchArrow = ivSearchArrow;
        this.ivSearchIcon = ivSearchIcon;
        this.ivShare = ivShare;
        this.ivSourceIcon = ivSourceIcon;
        this.layoutActionRail = layoutActionRail;
        this.layoutBottomCommon = layoutBottomCommon;
        this.layoutBottomContent = layoutBottomContent;
        this.layoutDetailContent = layoutDetailContent;
        this.layoutSearch = layoutSearch;
        this.layoutAuthor = layoutAuthor;
        this.layoutTopBar = topBarLayout;
        this.mediaTouchLayer = mediaTouchLayer;
        this.playerView = playerView;
        this.tvBack = tvBack;
        this.tvBadgeTitle = tvBadgeTitle;
        this.tvCollectCount = tvCollectCount;
        this.tvCommentCount = tvCommentCount;
        this.tvDetailText = tvDetailText;
        this.tvFollow = tvFollow;
        this.tvLikeCount = tvLikeCount;
        this.tvMention = tvMention;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchHeat = tvSearchHeat;
        this.tvShareCount = tvShareCount;
        this.layoutSource = layoutSource;
        this.tvSourceName = tvSourceName;
        this.tvSourcePrefix = tvSourcePrefix;
        this.videoProgress = videoProgress;
    }

    /**
     * Implemented in ActivityVideoDynamicDetailBindingImpl, which stores the activity and
     * schedules a pass that sets or clears the shared click listener.
     */
    public abstract void setActivity(VideoDynamicDetailActivity activity);

    /**
     * With attachToParent true, the root is added to parent during inflation, so the caller must
     * not add it again.
     */
    public static ActivityVideoDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so no binding component is used for this binding.
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    /**
     * The cast holds only because R.layout.activity_video_dynamic_detail produces this binding
     * type; component goes straight through to inflateInternal.
     */
    public static ActivityVideoDynamicDetailBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return (ActivityVideoDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_dynamic_detail, parent,
                attachToParent, component);
    }


    /**
     * Inflates with no parent and without attaching, so the caller receives a detached root and
     * places it itself.
     */
    public static ActivityVideoDynamicDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * Follows the same path as the four-argument inflateWithComponent, with parent null and
     * attachToParent false.
     */
    public static ActivityVideoDynamicDetailBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ActivityVideoDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_dynamic_detail, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from activity_video_dynamic_detail instead of inflating a new
     * one.
     */
    public static ActivityVideoDynamicDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    /**
     * Looks up the binding through ViewDataBinding.bind with this layout id and casts the result
     * to this type.
     */
    public static ActivityVideoDynamicDetailBinding bindWithComponent(View view, Object component) {
        return (ActivityVideoDynamicDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_dynamic_detail);
    }
}
