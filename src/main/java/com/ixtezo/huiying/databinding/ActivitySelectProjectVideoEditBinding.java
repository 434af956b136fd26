/*
 * Declares the data-binding type for the activity_select_project_video_edit layout: twenty-three
 * final view references plus the layout's activity variable. The class is abstract, so every
 * object returned by inflate or bind belongs to a concrete subclass, and that subclass implements
 * setActivity. Each inflate overload hands this layout's id and an optional binding component to
 * ViewDataBinding.inflateInternal. Each bind overload hands an existing view to ViewDataBinding's
 * bind. None of these methods looks up views itself; the view references arrive through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoEditActivity;
import com.ixtezo.huiying.ui.dynamic.widget.VideoTrimTimelineView;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so getRoot, pending-binding
 * execution and observable tracking come from the base class.
 */
public abstract class ActivitySelectProjectVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivSharpness;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivTransform;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final LinearLayout layoutBottomActions;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final FrameLayout layoutPlayer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutTimeInfo;

  @NonNull
  public final LinearLayout layoutTopActions;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final LinearLayout layoutTrackCards;

  @NonNull
  public final ConstraintLayout layoutVideoCard;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerFormat;

  @NonNull
  public final VideoTrimTimelineView trimTimeline;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Holds the current value of the activity variable. It is public and not final, and nothing in
   * this class writes it, so it stays null until the subclass or some caller assigns it.
   */
  public SelectProjectVideoEditActivity activity;

  /**
   * A subclass calls this constructor with views it has already resolved. No null check happens
   * here.
   */
  public ActivitySelectProjectVideoEditBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatImageView ivSharpness,
      @NonNull AppCompatImageView ivSound, @NonNull AppCompatImageView ivTransform,
      @NonNull AppCompatImageView ivVolume, @NonNull LinearLayout layoutBottomActions,
      @NonNull LinearLayout layoutBottomBar, @NonNull FrameLayout layoutPlayer,
      @NonNull ConstraintLayout layoutRoot, @NonNull FrameLayout layoutSettings,
      @NonNull LinearLayout layoutTimeInfo, @NonNull LinearLayout layoutTopActions,
      @NonNull ConstraintLayout layoutTopBar, @NonNull LinearLayout layoutTrackCards,
      @NonNull ConstraintLayout layoutVideoCard, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerFormat, @NonNull VideoTrimTimelineView trimTimeline,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvStartTime) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields. _root is the
    // layout's root view, which the base class keeps for getRoot.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.ivSharpness = ivSharpness;
    this.ivSound = ivSound;
    this.ivTransform = ivTransform;
    this.ivVolume = ivVolume;
    this.layoutBottomActions = layoutBottomActions;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutPlayer = layoutPlayer;
    this.layoutRoot = layoutRoot;
    this.layoutSettings = layoutSettings;
    this.layoutTimeInfo = layoutTimeInfo;
    this.layoutTopActions = layoutTopActions;
    this.layoutTopBar = layoutTopBar;
    this.layoutTrackCards = layoutTrackCards;
    this.layoutVideoCard = layoutVideoCard;
    this.playerView = playerView;
    this.recyclerFormat = recyclerFormat;
    this.trimTimeline = trimTimeline;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvNext = tvNext;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Abstract, so storing the value and refreshing any views that depend on it are left to the
   * concrete subclass. Passing null is allowed, by the annotation.
   */
  public abstract void setActivity(@Nullable SelectProjectVideoEditActivity activity);

  @NonNull
  public static ActivitySelectProjectVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component, keeping root and attachToRoot
    // as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySelectProjectVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below. Only root, attachToRoot and component
    // vary; the layout id stays fixed to this binding's own layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProjectVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySelectProjectVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload above, but with no parent, so the root's XML layout attributes produce no
    // LayoutParams until the view is added to a ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_video_edit, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of creating a new one, passing a
   * null component.
   */
  @NonNull
  public static ActivitySelectProjectVideoEditBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivitySelectProjectVideoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then casts the returned
    // ViewDataBinding back to this type.
    return (ActivitySelectProjectVideoEditBinding)bind(component, view, R.layout.activity_select_project_video_edit);
  }
}
