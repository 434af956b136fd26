/*
 * Holds the views of the item_select_project_selected layout: a FrameLayout root with a
 * ShapeableImageView cover and an AppCompatImageView remove icon. Both inflate overloads end in
 * bind. bind looks up iv_cover and then iv_remove, and fails on the first one that is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectProjectSelectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivRemove;

  public ItemSelectProjectSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivRemove) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_project_selected, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectSelectedBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The lookup searches below the root; a view of another class under this id throws
      // ClassCastException.
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // Reached only when both children exist; the root cast then requires a FrameLayout.
      return new ItemSelectProjectSelectedBinding((FrameLayout) rootView, ivCover, ivRemove);
    }
    // id names iv_cover when the first lookup failed, and iv_remove when only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
