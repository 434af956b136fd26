/*
 * Holds the back button and feed pager of the panorama detail screen, both found by id under a
 * FrameLayout root. inflate creates the layout and passes it to bind, which throws
 * NullPointerException naming the first id it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPanoramaDynamicDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPanoramaDynamicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanoramaDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoramaDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_panorama_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanoramaDynamicDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The viewPager field is filled from vp_panorama_feed, so a rename of that id in the layout
      // must be matched here.
      id = R.id.vp_panorama_feed;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast fails.
      return new ActivityPanoramaDynamicDetailBinding((FrameLayout) rootView, backButton,
          viewPager);
    }
    // id still holds the lookup that failed, because each id is set just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
