/*
 * Maps the item_select_photo layout to a ConstraintLayout root and four required children, one of
 * them the app's SafeImageView. inflate produces the view tree and delegates to bind, the only
 * place the fields are looked up. bind walks iv_cover, tv_check, tv_duration and tv_permission_add
 * in order. Any absent child stops the walk and raises an error naming that id, so a returned
 * binding has every field set.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.SafeImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SafeImageView ivCover;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvPermissionAdd;

  public ItemSelectPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull SafeImageView ivCover,
      @NonNull AppCompatTextView tvCheck, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvPermissionAdd) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCheck = tvCheck;
    this.tvDuration = tvDuration;
    this.tvPermissionAdd = tvPermissionAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; parent only informs layout params, and the flag is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_select_photo, parent, false);
    // Calling with true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The view with this id must be a SafeImageView or a subclass of it; otherwise
      // ClassCastException is thrown, not the missing-view error.
      SafeImageView ivCover = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatTextView tvCheck = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_permission_add;
      AppCompatTextView tvPermissionAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionAdd == null) {
        break missingId;
      }

      // Only reached with all four children non-null; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemSelectPhotoBinding((ConstraintLayout) rootView, ivCover, tvCheck, tvDuration,
          tvPermissionAdd);
    }
    // With iv_cover, tv_check and tv_duration found but tv_permission_add absent, id holds
    // tv_permission_add and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
