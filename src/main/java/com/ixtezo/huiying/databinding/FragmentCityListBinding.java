/*
 * Binds the fragment_city_list layout by inflating it, or taking an already inflated root, and
 * finding a SmartRefreshLayout and a ViewPager2 by id. Both views are held in final fields next to
 * the FrameLayout root. Both inflate overloads end in bind, so a binding built through them holds
 * a root that contains both views.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCityListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final ViewPager2 vpCityFeed;

  public FragmentCityListBinding(FrameLayout rootView, SmartRefreshLayout smartRefreshLayout,
      ViewPager2 vpCityFeed) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vpCityFeed = vpCityFeed;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCityListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCityListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root and not the
    // parent, which only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCityListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_city_feed;
      ViewPager2 vpCityFeed = ViewBindings.findChildViewById(rootView, id);
      if (vpCityFeed == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here with
      // ClassCastException.
      return new FragmentCityListBinding((FrameLayout) rootView, smartRefreshLayout, vpCityFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
