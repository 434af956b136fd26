/*
 * Wraps the item_select_project_video_preview_page layout in one object with a typed field per
 * view: a FrameLayout root holding a SafeImageView thumbnail and a VideoView. Both inflate
 * overloads inflate the layout and pass the result to bind, and bind can also be called on a view
 * inflated elsewhere. bind returns a binding only when both children are found, and otherwise
 * throws.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.SafeImageView;

public final class ItemSelectProjectVideoPreviewPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SafeImageView ivThumbnail;

  @NonNull
  public final VideoView videoView;

  public ItemSelectProjectVideoPreviewPageBinding(@NonNull FrameLayout root,
      @NonNull SafeImageView ivThumbnail, @NonNull VideoView videoView) {
    this.root = root;
    this.ivThumbnail = ivThumbnail;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectProjectVideoPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectVideoPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attach is false, so inflate
    // returns the layout root itself rather than parent. When attachment is asked for, it is done
    // by hand just below.
    View root = inflater.inflate(R.layout.item_select_project_video_preview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectVideoPreviewPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.iv_thumbnail;
      SafeImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemSelectProjectVideoPreviewPageBinding((FrameLayout) rootView, ivThumbnail,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
