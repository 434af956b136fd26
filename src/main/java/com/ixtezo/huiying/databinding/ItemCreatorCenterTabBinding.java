/*
 * Binds the item_creator_center_tab layout, whose root is a FrameLayout holding a tab indicator
 * image and a tab title text. inflate creates the tree from the layout and passes it to bind,
 * which finds both children by id and stores them with the root. If either child is absent, bind
 * throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

/**
 * ItemCreatorCenterTabBinding。
 *
 * <p>对应布局文件：item_creator_center_tab。
 */
public final class ItemCreatorCenterTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabIndicator;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * Keeps the references without checking them; bind is the path that has found both views first.
   */
  public ItemCreatorCenterTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivTabIndicator, @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIndicator = ivTabIndicator;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses parent to build the root's LayoutParams; the attaching
    // below happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_creator_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemCreatorCenterTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // The indicator is searched first, so when both views are absent the message names
      // iv_tab_indicator, not tv_tab_title.
      id = R.id.iv_tab_indicator;
      AppCompatImageView ivTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemCreatorCenterTabBinding((FrameLayout) rootView, ivTabIndicator, tvTabTitle);
    }
    // Example message: "Missing required view with ID: com.ixtezo.huiying:id/tv_tab_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
