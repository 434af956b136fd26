/*
 * Binds the item_creator_heart_post layout, a FrameLayout holding a cover image and a play icon.
 * inflate builds the tree from the resource and passes the root to bind. bind finds ivCover and
 * ivPlay by id and only returns when both exist.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ItemCreatorHeartPostBinding。
 *
 * <p>对应布局文件：item_creator_heart_post。
 */
public final class ItemCreatorHeartPostBinding implements ViewBinding {
  /**
   * The inflated root, typed as FrameLayout; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  public ItemCreatorHeartPostBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorHeartPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorHeartPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies LayoutParams, and the
    // addView below runs only on request with a non-null parent.
    View root = inflater.inflate(R.layout.item_creator_heart_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemCreatorHeartPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // The cover is checked before the play icon, so when both are absent the error names
      // iv_cover.
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not a FrameLayout.
      return new ItemCreatorHeartPostBinding((FrameLayout) rootView, ivCover, ivPlay);
    }
    // Example message: "Missing required view with ID: com.ixtezo.huiying:id/iv_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
