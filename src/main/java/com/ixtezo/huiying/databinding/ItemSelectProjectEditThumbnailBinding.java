/*
 * Binds the item_select_project_edit_thumbnail layout, a FrameLayout root holding ivCover and
 * viewSelected. inflate creates the tree and calls bind. bind looks up iv_cover and then
 * view_selected, and constructs the binding only when both exist.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectProjectEditThumbnailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewSelected;

  public ItemSelectProjectEditThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectEditThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectEditThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_project_edit_thumbnail, parent, false);
    // A null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectEditThumbnailBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // There is no cast here, so unlike iv_cover this lookup cannot fail on type, only on
      // absence.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSelectProjectEditThumbnailBinding((FrameLayout) rootView, ivCover,
          viewSelected);
    }
    // id names whichever of the two lookups failed; iv_cover is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
