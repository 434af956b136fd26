/*
 * Binds the item_creator_center_support_banner layout: inflate builds a FrameLayout root from the
 * resource and bind pulls out the one ShapeableImageView child, ivBanner, throwing if it is
 * absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ItemCreatorCenterSupportBannerBinding。
 *
 * <p>对应布局文件：item_creator_center_support_banner。
 */
public final class ItemCreatorCenterSupportBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  public ItemCreatorCenterSupportBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorCenterSupportBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorCenterSupportBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and parent so the root receives LayoutParams from parent without
    // being attached; the next lines attach it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_creator_center_support_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemCreatorCenterSupportBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // The only lookup in this layout, so any failure reports iv_banner.
      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, the cast throws ClassCastException instead of building
      // the binding.
      return new ItemCreatorCenterSupportBannerBinding((FrameLayout) rootView, ivBanner);
    }
    // Example message: "Missing required view with ID: com.ixtezo.huiying:id/iv_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
