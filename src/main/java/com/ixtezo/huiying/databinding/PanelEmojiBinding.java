/*
 * Binds a LinearLayout root to a RecyclerView and a ViewPager2 inside it. inflate builds the tree
 * and calls bind, which looks both children up by id and throws a NullPointerException naming the
 * first one that is missing. The references are final.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;

public final class PanelEmojiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEmoticonCategory;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the three views unchecked; bind is the path that ensures they are non-null.
   */
  public PanelEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEmoticonCategory, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvEmoticonCategory = rvEmoticonCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root for the LinearLayout cast; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.panel_emoji, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.rv_emoticon_category;
      // Checked first, so if both views are absent the error names rv_emoticon_category.
      RecyclerView rvEmoticonCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticonCategory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both lookups succeeded; a root other than LinearLayout throws ClassCastException here.
      return new PanelEmojiBinding((LinearLayout) rootView, rvEmoticonCategory, viewPager);
    }
    // id is whichever of the two lookups last ran and failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
