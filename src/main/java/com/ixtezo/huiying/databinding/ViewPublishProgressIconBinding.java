/*
 * Resolves the view_publish_progress_icon layout into a binding holding its LinearLayout root, a
 * ShapeableImageView, a CircularProgressBar and two AppCompatTextViews. inflate inflates without
 * attaching, adds the root to the parent on request, and calls bind. bind looks up iv_thumb,
 * progress_ring, tv_percent and tv_status in that order and builds the binding only when all four
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.CircularProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPublishProgressIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumb;

  /**
   * Held as the app's own CircularProgressBar; bind casts the view under R.id.progress_ring to
   * this type.
   */
  @NonNull
  public final CircularProgressBar progressRing;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvStatus;

  public ViewPublishProgressIconBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivThumb, @NonNull CircularProgressBar progressRing,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.progressRing = progressRing;
    this.tvPercent = tvPercent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishProgressIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishProgressIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_publish_progress_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishProgressIconBinding bind(@NonNull View rootView) {
    // Updated before each of the four lookups, so a break leaves it on the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      CircularProgressBar progressRing = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewPublishProgressIconBinding((LinearLayout) rootView, ivThumb, progressRing,
          tvPercent, tvStatus);
    }
    // Example: if iv_thumb and progress_ring are found but tv_percent is not, id is
    // R.id.tv_percent here, tv_status is never looked up, and the message ends with tv_percent's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
