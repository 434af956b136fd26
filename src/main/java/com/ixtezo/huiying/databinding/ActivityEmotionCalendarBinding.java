/*
 * Holds typed references to every view in the emotion calendar layout, so callers reach them
 * without their own lookups. Both inflate overloads inflate R.layout.activity_emotion_calendar
 * without attaching it, add the root to the parent when asked, and hand the root to bind. bind
 * looks up each required id beneath the root in a fixed order, wraps the included title bar with
 * LayoutTitleBarBinding.bind, and passes all the views to the constructor. The first id that is
 * not found ends the lookup with a NullPointerException naming that id. An instance only stores
 * references and never changes the views.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmotionCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guidelineProgressFill;

  @NonNull
  public final Guideline guidelineProgressMarker;

  @NonNull
  public final BLImageView ivNextMonth;

  @NonNull
  public final BLImageView ivPreviousMonth;

  @NonNull
  public final BLImageView ivProgressMarker;

  @NonNull
  public final BLConstraintLayout layoutDailyTasks;

  @NonNull
  public final BLConstraintLayout layoutEmotionCoin;

  @NonNull
  public final BLConstraintLayout layoutGiftRedemption;

  @NonNull
  public final BLConstraintLayout layoutGrowthTasks;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final BLLinearLayout layoutOverview;

  @NonNull
  public final ConstraintLayout layoutProgressBar;

  @NonNull
  public final LinearLayout layoutSignSummary;

  @NonNull
  public final LinearLayout layoutWeek;

  /**
   * bind sets no adapter or layout manager on this list, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a binding for the included title bar layout, not a view; its root was found beneath
   * this layout's root.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvContinuousDays;

  @NonNull
  public final AppCompatTextView tvDailyTasksTitle;

  @NonNull
  public final AppCompatTextView tvEmotionCoinTitle;

  @NonNull
  public final AppCompatTextView tvEmotionCoinValue;

  @NonNull
  public final AppCompatTextView tvGiftRedemptionTitle;

  @NonNull
  public final AppCompatTextView tvGrowthTaskTitle;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final BLTextView tvPatchCard;

  /**
   * Typed as an image view, because bind casts its lookup result to AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvProgressPatch;

  @NonNull
  public final AppCompatTextView tvTaskProgress;

  /**
   * Kept as a plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View viewProgressFill;

  @NonNull
  public final View viewProgressTrack;

  /**
   * Only stores the references. The inflate and bind paths are what check that no view is missing
   * before this constructor runs.
   */
  public ActivityEmotionCalendarBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineProgressFill, @NonNull Guideline guidelineProgressMarker,
      @NonNull BLImageView ivNextMonth, @NonNull BLImageView ivPreviousMonth,
      @NonNull BLImageView ivProgressMarker, @NonNull BLConstraintLayout layoutDailyTasks,
      @NonNull BLConstraintLayout layoutEmotionCoin, @NonNull BLConstraintLayout layoutGiftRedemption,
      @NonNull BLConstraintLayout layoutGrowthTasks, @NonNull LinearLayout layoutMonth,
      @NonNull BLLinearLayout layoutOverview, @NonNull ConstraintLayout layoutProgressBar,
      @NonNull LinearLayout layoutSignSummary, @NonNull LinearLayout layoutWeek,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull AppCompatTextView tvContinuousDays, @NonNull AppCompatTextView tvDailyTasksTitle,
      @NonNull AppCompatTextView tvEmotionCoinTitle, @NonNull AppCompatTextView tvEmotionCoinValue,
      @NonNull AppCompatTextView tvGiftRedemptionTitle,
      @NonNull AppCompatTextView tvGrowthTaskTitle, @NonNull AppCompatTextView tvMonth,
      @NonNull BLTextView tvPatchCard, @NonNull AppCompatImageView tvProgressPatch,
      @NonNull AppCompatTextView tvTaskProgress, @NonNull View viewProgressFill,
      @NonNull View viewProgressTrack) {
    this.root = root;
    this.guidelineProgressFill = guidelineProgressFill;
    this.guidelineProgressMarker = guidelineProgressMarker;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.ivProgressMarker = ivProgressMarker;
    this.layoutDailyTasks = layoutDailyTasks;
    this.layoutEmotionCoin = layoutEmotionCoin;
    this.layoutGiftRedemption = layoutGiftRedemption;
    this.layoutGrowthTasks = layoutGrowthTasks;
    this.layoutMonth = layoutMonth;
    this.layoutOverview = layoutOverview;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutSignSummary = layoutSignSummary;
    this.layoutWeek = layoutWeek;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvContinuousDays = tvContinuousDays;
    this.tvDailyTasksTitle = tvDailyTasksTitle;
    this.tvEmotionCoinTitle = tvEmotionCoinTitle;
    this.tvEmotionCoinValue = tvEmotionCoinValue;
    this.tvGiftRedemptionTitle = tvGiftRedemptionTitle;
    this.tvGrowthTaskTitle = tvGrowthTaskTitle;
    this.tvMonth = tvMonth;
    this.tvPatchCard = tvPatchCard;
    this.tvProgressPatch = tvProgressPatch;
    this.tvTaskProgress = tvTaskProgress;
    this.viewProgressFill = viewProgressFill;
    this.viewProgressTrack = viewProgressTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return root;
  }

  @NonNull
  public static ActivityEmotionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no parent layout params for the root, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so the add happens only below.
    View root = inflater.inflate(R.layout.activity_emotion_calendar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view still throws even though the root has already
    // been placed in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionCalendarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. The order below therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.guideline_progress_fill;
      // A null from findChildViewById jumps to the exception. A view of the wrong type throws
      // ClassCastException instead.
      Guideline guidelineProgressFill = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineProgressFill == null) {
        break missingId;
      }

      id = R.id.guideline_progress_marker;
      Guideline guidelineProgressMarker = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineProgressMarker == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      // findChildViewById searches beneath rootView, so an id carried only by the root itself
      // would not be matched here.
      BLImageView ivNextMonth = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_previous_month;
      BLImageView ivPreviousMonth = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.iv_progress_marker;
      BLImageView ivProgressMarker = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgressMarker == null) {
        break missingId;
      }

      id = R.id.layout_daily_tasks;
      BLConstraintLayout layoutDailyTasks = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyTasks == null) {
        break missingId;
      }

      id = R.id.layout_emotion_coin;
      BLConstraintLayout layoutEmotionCoin = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmotionCoin == null) {
        break missingId;
      }

      id = R.id.layout_gift_redemption;
      BLConstraintLayout layoutGiftRedemption = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftRedemption == null) {
        break missingId;
      }

      id = R.id.layout_growth_tasks;
      BLConstraintLayout layoutGrowthTasks = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthTasks == null) {
        break missingId;
      }

      // Example: if the layout lacks layout_month, the nine lookups above succeed, this one
      // returns null, and the exception message ends with the resource name of R.id.layout_month.
      id = R.id.layout_month;
      LinearLayout layoutMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_overview;
      BLLinearLayout layoutOverview = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOverview == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      ConstraintLayout layoutProgressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_sign_summary;
      LinearLayout layoutSignSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSignSummary == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the binding wraps the included layout's root rather than
      // a widget class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutTitleBarBinding.bind never receives null from
      // this path.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_continuous_days;
      AppCompatTextView tvContinuousDays = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousDays == null) {
        break missingId;
      }

      id = R.id.tv_daily_tasks_title;
      AppCompatTextView tvDailyTasksTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTasksTitle == null) {
        break missingId;
      }

      id = R.id.tv_emotion_coin_title;
      AppCompatTextView tvEmotionCoinTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_emotion_coin_value;
      AppCompatTextView tvEmotionCoinValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_gift_redemption_title;
      AppCompatTextView tvGiftRedemptionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRedemptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_growth_task_title;
      AppCompatTextView tvGrowthTaskTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_patch_card;
      BLTextView tvPatchCard = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatchCard == null) {
        break missingId;
      }

      id = R.id.tv_progress_patch;
      AppCompatImageView tvProgressPatch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPatch == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      AppCompatTextView tvTaskProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_fill;
      // There is no cast, so only absence is checked here and any view class is accepted for both
      // the fill and the track.
      View viewProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFill == null) {
        break missingId;
      }

      id = R.id.view_progress_track;
      View viewProgressTrack = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressTrack == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast of rootView is the one check made on
      // the root's own type.
      return new ActivityEmotionCalendarBinding((ConstraintLayout) rootView,
          guidelineProgressFill, guidelineProgressMarker, ivNextMonth, ivPreviousMonth,
          ivProgressMarker, layoutDailyTasks, layoutEmotionCoin, layoutGiftRedemption,
          layoutGrowthTasks, layoutMonth, layoutOverview, layoutProgressBar, layoutSignSummary,
          layoutWeek, recyclerView, binding_titleBar, tvContinuousDays, tvDailyTasksTitle,
          tvEmotionCoinTitle, tvEmotionCoinValue, tvGiftRedemptionTitle, tvGrowthTaskTitle,
          tvMonth, tvPatchCard, tvProgressPatch, tvTaskProgress, viewProgressFill,
          viewProgressTrack);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a package-qualified name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported with an unchecked NullPointerException, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
