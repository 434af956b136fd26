/*
 * Binds the item_select_project_preview_page layout: a FrameLayout root with a SafeImageView cover
 * and a TextureView. inflate inflates it and passes the root to bind. bind finds iv_cover and then
 * video_view, and returns a binding only when both exist.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.SafeImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectProjectPreviewPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SafeImageView ivCover;

  @NonNull
  public final TextureView videoView;

  public ItemSelectProjectPreviewPageBinding(@NonNull FrameLayout rootView,
      @NonNull SafeImageView ivCover, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_project_preview_page, parent, false);
    // True with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectPreviewPageBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      SafeImageView ivCover = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      // A view with video_view that is not a TextureView throws ClassCastException rather than the
      // missing-view error.
      TextureView videoView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ItemSelectProjectPreviewPageBinding((FrameLayout) rootView, ivCover, videoView);
    }
    // id holds iv_cover if the first lookup failed, otherwise video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
