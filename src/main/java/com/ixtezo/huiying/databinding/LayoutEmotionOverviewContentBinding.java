/*
 * Collects typed references to a LinearLayout root and nine child views of one layout: a bar chart
 * and a line chart widget, an image, four nested LinearLayouts and two text views. inflate
 * produces the view tree from the layout resource and hands its root to bind. bind resolves the
 * children by id one after another and builds the binding only if every lookup succeeds; the first
 * failed lookup ends the search and raises a NullPointerException naming that id. Fields are
 * final, so each binding refers to exactly one inflated tree for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.EmotionBarChartView;
import com.ixtezo.huiying.widget.EmotionLineChartView;

public final class LayoutEmotionOverviewContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmotionBarChartView barChart;

  @NonNull
  public final AppCompatImageView ivHeaderMascot;

  @NonNull
  public final LinearLayout layoutBestContainer;

  @NonNull
  public final LinearLayout layoutHeaderTitle;

  @NonNull
  public final LinearLayout layoutStreakGroup;

  @NonNull
  public final LinearLayout layoutTotalDaysGroup;

  @NonNull
  public final EmotionLineChartView lineChart;

  @NonNull
  public final AppCompatTextView tvMaxContinuousDays;

  @NonNull
  public final AppCompatTextView tvTotalDays;

  /**
   * Assigns each argument to its field unchecked; only bind verifies that none is null before
   * calling this. The four LinearLayout parameters sit side by side, so their order must match the
   * field meanings by position.
   */
  public LayoutEmotionOverviewContentBinding(@NonNull LinearLayout rootView,
      @NonNull EmotionBarChartView barChart, @NonNull AppCompatImageView ivHeaderMascot,
      @NonNull LinearLayout layoutBestContainer, @NonNull LinearLayout layoutHeaderTitle,
      @NonNull LinearLayout layoutStreakGroup, @NonNull LinearLayout layoutTotalDaysGroup,
      @NonNull EmotionLineChartView lineChart, @NonNull AppCompatTextView tvMaxContinuousDays,
      @NonNull AppCompatTextView tvTotalDays) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivHeaderMascot = ivHeaderMascot;
    this.layoutBestContainer = layoutBestContainer;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.layoutStreakGroup = layoutStreakGroup;
    this.layoutTotalDaysGroup = layoutTotalDaysGroup;
    this.lineChart = lineChart;
    this.tvMaxContinuousDays = tvMaxContinuousDays;
    this.tvTotalDays = tvTotalDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root carries no
   * container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutEmotionOverviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmotionOverviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind casts to
    // LinearLayout; had inflate attached, it would return parent instead.
    View root = inflater.inflate(R.layout.layout_emotion_overview_content, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the checks in the order the fields are declared, so when several views are absent the
   * error names only the earliest one, here bar_chart first.
   */
  @NonNull
  public static LayoutEmotionOverviewContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bar_chart;
      // The custom chart type comes from the assignment target; a view of a different class
      // carrying this id throws ClassCastException here rather than returning null.
      EmotionBarChartView barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.iv_header_mascot;
      AppCompatImageView ivHeaderMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMascot == null) {
        break missingId;
      }

      id = R.id.layout_best_container;
      LinearLayout layoutBestContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBestContainer == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      LinearLayout layoutHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }

      id = R.id.layout_streak_group;
      LinearLayout layoutStreakGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreakGroup == null) {
        break missingId;
      }

      id = R.id.layout_total_days_group;
      LinearLayout layoutTotalDaysGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalDaysGroup == null) {
        break missingId;
      }

      id = R.id.line_chart;
      EmotionLineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_max_continuous_days;
      AppCompatTextView tvMaxContinuousDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxContinuousDays == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      AppCompatTextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      // All nine lookups passed by this point; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new LayoutEmotionOverviewContentBinding((LinearLayout) rootView, barChart,
          ivHeaderMascot, layoutBestContainer, layoutHeaderTitle, layoutStreakGroup,
          layoutTotalDaysGroup, lineChart, tvMaxContinuousDays, tvTotalDays);
    }
    // id still holds whichever lookup failed; for instance, a missing line_chart leaves
    // R.id.line_chart here, giving a message ending in id/line_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
