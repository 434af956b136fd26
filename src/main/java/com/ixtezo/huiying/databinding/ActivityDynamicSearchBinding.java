/*
 * Gives typed access to the dynamic search layout: 23 views, including edit text, recycler lists
 * and containers, plus the nested binding of an empty-state layout. It also holds the
 * DynamicSearchActivity variable whose onClickView receives clicks. setActivity is left to
 * ActivityDynamicSearchBindingImpl, which stores the activity and schedules a rebind. The static
 * inflate and bind overloads all use R.layout.activity_dynamic_search and cast the result to this
 * type. The overloads without a component argument pass null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLView;

public abstract class ActivityDynamicSearchBinding extends ViewDataBinding {
  /**
   * Written by setActivity in the subclass. That subclass reads it when binding and when a click
   * arrives, and a null value means clicks are dropped or listeners removed.
   */
  public DynamicSearchActivity activity;

  public final ConstraintLayout clTopicContainer;

  public final NestedScrollView cslContainer;

  public final AppCompatEditText etKeyword;

  public final ConstraintLayout flHistory;

  public final BLFrameLayout flHotContainer;

  public final BLFrameLayout flRecommendContainer;

  public final AppCompatImageView ivActionFirst;

  public final AppCompatImageView ivActionImg;

  public final AppCompatImageView ivSequence;

  public final LinearLayout llHistoryClear;

  public final LinearLayout llSearchContainer;

  public final RecyclerView rvHistory;

  public final RecyclerView rvHot;

  public final RecyclerView rvRecommend;

  public final RecyclerView rvSearch;

  public final ConstraintLayout titleBar;

  public final AppCompatTextView tvActionFirst;

  public final AppCompatImageView tvActionImg;

  public final AppCompatTextView tvSearch;

  public final AppCompatTextView tvSequence;

  public final AppCompatTextView tvTopic;

  public final AppCompatTextView tvTopicData;

  /**
   * A binding object for the included empty layout, not a view. The subclass passes null when that
   * layout is absent.
   */
  public final ViewEmptyBinding viewEmpty;

  public final BLView viewMask;

  /**
   * Assigns each argument unchanged, with no null checks. The subclass call must supply them in
   * this exact order.
   */
  public ActivityDynamicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopicContainer, NestedScrollView cslContainer,
      AppCompatEditText etKeyword, ConstraintLayout flHistory, BLFrameLayout flHotContainer,
      BLFrameLayout flRecommendContainer, AppCompatImageView ivActionFirst,
      AppCompatImageView ivActionImg, AppCompatImageView ivSequence, LinearLayout llHistoryClear,
      LinearLayout llSearchContainer, RecyclerView rvHistory, RecyclerView rvHot,
      RecyclerView rvRecommend, RecyclerView rvSearch, ConstraintLayout titleBar,
      AppCompatTextView tvActionFirst, AppCompatImageView tvActionImg, AppCompatTextView tvSearch,
      AppCompatTextView tvSequence, AppCompatTextView tvTopic, AppCompatTextView tvTopicData,
      ViewEmptyBinding viewEmpty, BLView viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopicContainer = clTopicContainer;
    this.cslContainer = cslContainer;
    this.etKeyword = etKeyword;
    this.flHistory = flHistory;
    this.flHotContainer = flHotContainer;
    this.flRecommendContainer = flRecommendContainer;
    this.ivActionFirst = ivActionFirst;
    this.ivActionImg = ivActionImg;
    this.ivSequence = ivSequence;
    this.llHistoryClear = llHistoryClear;
    this.llSearchContainer = llSearchContainer;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvRecommend = rvRecommend;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
    this.tvActionFirst = tvActionFirst;
    this.tvActionImg = tvActionImg;
    this.tvSearch = tvSearch;
    this.tvSequence = tvSequence;
    this.tvTopic = tvTopic;
    this.tvTopicData = tvTopicData;
    this.viewEmpty = viewEmpty;
    this.viewMask = viewMask;
  }

  /**
   * Implemented in ActivityDynamicSearchBindingImpl, which stores the value in activity, sets
   * dirty bit 0x1 and requests a rebind.
   */
  public abstract void setActivity(DynamicSearchActivity activity);

  /**
   * Passes null as the component and inflates from activity_dynamic_search. attachToRoot decides
   * whether the result is added to root.
   */
  public static ActivityDynamicSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityDynamicSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityDynamicSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_search, root, attachToRoot, component);
  }

  public static ActivityDynamicSearchBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  public static ActivityDynamicSearchBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityDynamicSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_search, null, false, component);
  }

  public static ActivityDynamicSearchBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view that already exists and was inflated from activity_dynamic_search, instead of
   * inflating a new one.
   */
  public static ActivityDynamicSearchBinding bind(View view, Object component) {
    return (ActivityDynamicSearchBinding)bind(component, view, R.layout.activity_dynamic_search);
  }
}
