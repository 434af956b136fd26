/*
 * Binds the item_verify_material layout, a FrameLayout root containing a cover image and a delete
 * icon. Callers use inflate to create the layout, or bind for an existing view. Either way bind
 * finds iv_cover and then iv_delete by id, and returns the binding only when both exist.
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

public final class ItemVerifyMaterialBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDelete;

  public ItemVerifyMaterialBinding(@NonNull FrameLayout root,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivDelete) {
    this.root = root;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVerifyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind needs. When
    // attachToParent is true the root is added to parent afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_verify_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifyMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Checked after iv_cover, so if both views are missing the message names iv_cover, the first
      // failure.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemVerifyMaterialBinding((FrameLayout) rootView, ivCover, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
