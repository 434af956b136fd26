/*
 * Declares typed fields for the creator live-data-detail layout, including two custom chart views
 * and ten nested ItemCreatorLiveDetailMetricBinding instances. Static factories inflate or bind
 * the layout through ViewDataBinding with R.layout.activity_creator_live_data_detail. A subclass
 * implements setActivity and stores the activity in mActivity, which getActivity returns and which
 * is null until then. Factories without a component fetch the default component, discard it and
 * pass null.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.CreatorLiveDataDetailActivity;
import com.ixtezo.huiying.widget.CreatorLiveSourceDonutView;
import com.ixtezo.huiying.widget.CreatorWorkHeartRateView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityCreatorLiveDataDetailBinding extends ViewDataBinding {
  public final CreatorWorkHeartRateView heartRateView;

  public final CreatorLiveSourceDonutView sourceDonutView;

  public final AppCompatImageView ivShare;

  public final ShapeableImageView ivCover;

  public final AppCompatImageView ivAvatar;

  /**
   * metricItem1 to metricItem10 are child bindings of the same type held as separate fields. Code
   * that updates all of them must name each one, because there is no array or list to iterate.
   */
  public final ItemCreatorLiveDetailMetricBinding metricItem1;

  public final ItemCreatorLiveDetailMetricBinding metricItem2;

  public final ItemCreatorLiveDetailMetricBinding metricItem3;

  public final ItemCreatorLiveDetailMetricBinding metricItem4;

  public final ItemCreatorLiveDetailMetricBinding metricItem5;

  public final ItemCreatorLiveDetailMetricBinding metricItem6;

  public final ItemCreatorLiveDetailMetricBinding metricItem7;

  public final ItemCreatorLiveDetailMetricBinding metricItem8;

  public final ItemCreatorLiveDetailMetricBinding metricItem9;

  public final ItemCreatorLiveDetailMetricBinding metricItem10;

  public final FrameLayout chartContainer;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvAverage;

  public final AppCompatTextView tvMaximum;

  public final AppCompatTextView tvMinimum;

  public CreatorLiveDataDetailActivity mActivity;

  /**
   * Parameters are positional, and several share a type. Their order differs from the field order:
   * tvAverage comes before tvDuration here although tvDuration is declared first, so a caller must
   * follow this parameter list rather than the fields.
   */
  public ActivityCreatorLiveDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreatorWorkHeartRateView heartRateView,
      CreatorLiveSourceDonutView sourceDonutView, AppCompatImageView ivShare,
      ShapeableImageView ivCover, AppCompatImageView ivAvatar,
      ItemCreatorLiveDetailMetricBinding metricItem1,
      ItemCreatorLiveDetailMetricBinding metricItem2,
      ItemCreatorLiveDetailMetricBinding metricItem3,
      ItemCreatorLiveDetailMetricBinding metricItem4,
      ItemCreatorLiveDetailMetricBinding metricItem5,
      ItemCreatorLiveDetailMetricBinding metricItem6,
      ItemCreatorLiveDetailMetricBinding metricItem7,
      ItemCreatorLiveDetailMetricBinding metricItem8,
      ItemCreatorLiveDetailMetricBinding metricItem9,
      ItemCreatorLiveDetailMetricBinding metricItem10, FrameLayout chartContainer,
      AppCompatTextView tvAverage, AppCompatTextView tvDuration, AppCompatTextView tvMaximum,
      AppCompatTextView tvMinimum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRateView = heartRateView;
    this.sourceDonutView = sourceDonutView;
    this.ivShare = ivShare;
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.metricItem1 = metricItem1;
    this.metricItem2 = metricItem2;
    this.metricItem3 = metricItem3;
    this.metricItem4 = metricItem4;
    this.metricItem5 = metricItem5;
    this.metricItem6 = metricItem6;
    this.metricItem7 = metricItem7;
    this.metricItem8 = metricItem8;
    this.metricItem9 = metricItem9;
    this.metricItem10 = metricItem10;
    this.chartContainer = chartContainer;
    // Assignments go by name, so the order of these lines does not matter; only the parameter
    // order does.
    this.tvDuration = tvDuration;
    this.tvAverage = tvAverage;
    this.tvMaximum = tvMaximum;
    this.tvMinimum = tvMinimum;
  }

  public abstract void setActivity(CreatorLiveDataDetailActivity activity);

  @Nullable
  public CreatorLiveDataDetailActivity getActivity() {
    // This is null until setActivity has run.
    return mActivity;
  }

  public static ActivityCreatorLiveDataDetailBinding inflate(LayoutInflater inflater) {
    // The fetched default component is ignored and null goes on as the component, both here and in
    // the other two overloads without one.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityCreatorLiveDataDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCreatorLiveDataDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_live_data_detail, null, false, component);
  }

  public static ActivityCreatorLiveDataDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityCreatorLiveDataDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null, and attachToRoot decides whether the inflated layout is added to it.
    return (ActivityCreatorLiveDataDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator_live_data_detail, root, attachToRoot, component);
  }

  public static ActivityCreatorLiveDataDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityCreatorLiveDataDetailBinding bind(View view, Object component
      ) {
    // This binds to an already inflated view instead of creating a new one.
    return (ActivityCreatorLiveDataDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_creator_live_data_detail);
  }
}
