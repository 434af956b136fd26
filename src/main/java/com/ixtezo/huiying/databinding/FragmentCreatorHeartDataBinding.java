/*
 * Binds the fragment_creator_heart_data layout, whose root is a SmartRefreshLayout holding a pie
 * chart view, a nested scroll view, three post containers and seven text views. bind looks up each
 * child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. Otherwise it passes every view to the constructor. The root is exposed twice, as
 * rootView and refreshLayout, so either name reaches the same refresh container.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.CreatorHeartSourcePieView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCreatorHeartDataBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, and the one getRoot returns.
   */
  public final SmartRefreshLayout rootView;

  public final CreatorHeartSourcePieView chartSource;

  public final LinearLayout layoutPosts;

  public final LinearLayout layoutPostsLeft;

  public final LinearLayout layoutPostsRight;

  public final NestedScrollView nestedScroll;

  /**
   * Not found by id but taken from the root itself, so refresh callbacks and rootView act on one
   * instance.
   */
  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView tvLostHeart;

  public final AppCompatTextView tvNewHeart;

  public final AppCompatTextView tvOverview30;

  public final AppCompatTextView tvOverview7;

  public final AppCompatTextView tvSource30;

  public final AppCompatTextView tvSource7;

  public final AppCompatTextView tvTotalHeart;

  /**
   * Takes the views without checking them; bind is the path that guarantees none is null.
   */
  public FragmentCreatorHeartDataBinding(SmartRefreshLayout rootView,
      CreatorHeartSourcePieView chartSource, LinearLayout layoutPosts,
      LinearLayout layoutPostsLeft, LinearLayout layoutPostsRight, NestedScrollView nestedScroll,
      SmartRefreshLayout refreshLayout, AppCompatTextView tvLostHeart,
      AppCompatTextView tvNewHeart, AppCompatTextView tvOverview30, AppCompatTextView tvOverview7,
      AppCompatTextView tvSource30, AppCompatTextView tvSource7, AppCompatTextView tvTotalHeart) {
    this.rootView = rootView;
    this.chartSource = chartSource;
    this.layoutPosts = layoutPosts;
    this.layoutPostsLeft = layoutPostsLeft;
    this.layoutPostsRight = layoutPostsRight;
    this.nestedScroll = nestedScroll;
    this.refreshLayout = refreshLayout;
    this.tvLostHeart = tvLostHeart;
    this.tvNewHeart = tvNewHeart;
    this.tvOverview30 = tvOverview30;
    this.tvOverview7 = tvOverview7;
    this.tvSource30 = tvSource30;
    this.tvSource7 = tvSource7;
    this.tvTotalHeart = tvTotalHeart;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentCreatorHeartDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreatorHeartDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the SmartRefreshLayout root even
    // when a parent is given. The parent still supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_creator_heart_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreatorHeartDataBinding bind(View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookup order matters only for the error: the first absent id in this sequence is the one
      // reported. If both chart_source and tv_total_heart are absent, for example, the message
      // names chart_source.
      id = R.id.chart_source;
      CreatorHeartSourcePieView chartSource = ViewBindings.findChildViewById(rootView, id);
      if (chartSource == null) {
        break missingId;
      }

      id = R.id.layout_posts;
      LinearLayout layoutPosts = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosts == null) {
        break missingId;
      }

      id = R.id.layout_posts_left;
      LinearLayout layoutPostsLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostsLeft == null) {
        break missingId;
      }

      id = R.id.layout_posts_right;
      LinearLayout layoutPostsRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostsRight == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast instead of being searched for among
      // the children. A root of another type throws ClassCastException here, before the remaining
      // text views are looked up.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_lost_heart;
      AppCompatTextView tvLostHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvLostHeart == null) {
        break missingId;
      }

      id = R.id.tv_new_heart;
      AppCompatTextView tvNewHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHeart == null) {
        break missingId;
      }

      id = R.id.tv_overview_30;
      AppCompatTextView tvOverview30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview30 == null) {
        break missingId;
      }

      id = R.id.tv_overview_7;
      AppCompatTextView tvOverview7 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview7 == null) {
        break missingId;
      }

      id = R.id.tv_source_30;
      AppCompatTextView tvSource30 = ViewBindings.findChildViewById(rootView, id);
      if (tvSource30 == null) {
        break missingId;
      }

      id = R.id.tv_source_7;
      AppCompatTextView tvSource7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSource7 == null) {
        break missingId;
      }

      id = R.id.tv_total_heart;
      AppCompatTextView tvTotalHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHeart == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, giving the same reference as refreshLayout.
      return new FragmentCreatorHeartDataBinding((SmartRefreshLayout) rootView, chartSource,
          layoutPosts, layoutPostsLeft, layoutPostsRight, nestedScroll, refreshLayout, tvLostHeart,
          tvNewHeart, tvOverview30, tvOverview7, tvSource30, tvSource7, tvTotalHeart);
    }
    // Reached only through break, with id holding the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
