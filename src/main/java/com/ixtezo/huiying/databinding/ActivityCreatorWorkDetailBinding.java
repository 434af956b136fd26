/*
 * Declares typed handles for the views of the work-detail layout, plus static factories that
 * inflate or bind R.layout.activity_creator_work_detail into this type. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library builds the concrete
 * subclass, which fills these fields through the constructor. mActivity holds the activity that
 * the subclass's click callbacks call, and setActivity and getActivity write and read it.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.CreatorWorkDetailActivity;
import com.ixtezo.huiying.widget.CreatorWorkDonutChartView;
import com.ixtezo.huiying.widget.CreatorWorkHeartRateView;
import com.ixtezo.huiying.widget.CreatorWorkTrendChartView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityCreatorWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final CreatorWorkDonutChartView chartSource;

  @NonNull
  public final CreatorWorkHeartRateView chartHeart;

  @NonNull
  public final CreatorWorkTrendChartView chartTrend;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Six metric fields share the type ItemCreatorWorkDetailMetricBinding. The compiler cannot catch
   * a swap among them, so each one is matched by its position in the constructor alone.
   */
  @NonNull
  public final ItemCreatorWorkDetailMetricBinding metricCollect;

  @NonNull
  public final ItemCreatorWorkDetailMetricBinding metricComment;

  @NonNull
  public final ItemCreatorWorkDetailMetricBinding metricHeart;

  @NonNull
  public final ItemCreatorWorkDetailMetricBinding metricPraise;

  @NonNull
  public final ItemCreatorWorkDetailMetricBinding metricShare;

  @NonNull
  public final ItemCreatorWorkDetailMetricBinding metricView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until something sets it, and getActivity returns it as is.
   */
  public CreatorWorkDetailActivity mActivity;

  /**
   * chartHeart and chartSource have different types, so swapping them fails to compile. The four
   * AppCompatImageView, six metric and three text-view arguments are matched by position only, so
   * their order must follow the subclass's super call exactly.
   */
  public ActivityCreatorWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreatorWorkHeartRateView chartHeart, CreatorWorkDonutChartView chartSource,
      CreatorWorkTrendChartView chartTrend, AppCompatImageView ivBack, ShapeableImageView ivCover,
      AppCompatImageView ivMore, AppCompatImageView ivPlay, AppCompatImageView ivClose,
      ItemCreatorWorkDetailMetricBinding metricCollect, ItemCreatorWorkDetailMetricBinding metricComment,
      ItemCreatorWorkDetailMetricBinding metricHeart, ItemCreatorWorkDetailMetricBinding metricPraise,
      ItemCreatorWorkDetailMetricBinding metricShare, ItemCreatorWorkDetailMetricBinding metricView,
      FrameLayout titleBar, AppCompatTextView tvStatus, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSource = chartSource;
    this.chartHeart = chartHeart;
    this.chartTrend = chartTrend;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivClose = ivClose;
    this.metricCollect = metricCollect;
    this.metricComment = metricComment;
    this.metricHeart = metricHeart;
    this.metricPraise = metricPraise;
    this.metricShare = metricShare;
    this.metricView = metricView;
    this.titleBar = titleBar;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable CreatorWorkDetailActivity activity);

  @Nullable
  public CreatorWorkDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCreatorWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal resolves to the inflate(LayoutInflater, Object) overload, so the layout is
    // inflated with no parent, is not attached, and gets a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityCreatorWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root at most supplies layout parameters, and the returned binding's
    // root view stays unattached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityCreatorWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, so the cast holds only while
    // this layout maps to this type.
    return (ActivityCreatorWorkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_work_detail,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatorWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreatorWorkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_work_detail,
        null, false, component);
  }

  /**
   * For a view that was already inflated from the same layout, this builds a binding over it
   * without inflating again.
   */
  public static ActivityCreatorWorkDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id tells the library which binding to build for the view.
   */
  public static ActivityCreatorWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreatorWorkDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_creator_work_detail);
  }
}
