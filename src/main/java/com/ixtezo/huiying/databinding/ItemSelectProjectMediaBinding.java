/*
 * Exposes the item_select_project_media layout as a ConstraintLayout root with four required
 * children: a SafeImageView cover, a select image and two text views. inflate builds the tree and
 * delegates to bind. bind searches for iv_cover, iv_select, tv_live and tv_permission_add in that
 * fixed order. The first missing one aborts with an error naming it; only a fully resolved set
 * reaches the constructor.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.SafeImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectProjectMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SafeImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvPermissionAdd;

  public ItemSelectProjectMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeImageView ivCover, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvLive, @NonNull AppCompatTextView tvPermissionAdd) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvLive = tvLive;
    this.tvPermissionAdd = tvPermissionAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; a parent, when present, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_select_project_media, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectMediaBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The found view must be a SafeImageView; any other class throws ClassCastException before
      // the null check.
      SafeImageView ivCover = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_live;
      AppCompatTextView tvLive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_permission_add;
      AppCompatTextView tvPermissionAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionAdd == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails only at this point.
      return new ItemSelectProjectMediaBinding((ConstraintLayout) rootView, ivCover, ivSelect,
          tvLive, tvPermissionAdd);
    }
    // For example, if only tv_live is absent, iv_cover and iv_select pass and id still holds
    // tv_live when the block breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
