/*
 * Binds the item_large_image layout: a plain FrameLayout root and one required ZoomImageView found
 * under iv_cover. Inflation always goes through bind, which throws if that child is missing.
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
import com.ixtezo.huiying.widget.ZoomImageView;

public final class ItemLargeImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as ZoomImageView, so bind's lookup result is assigned to that class; a view of another
   * class under iv_cover would fail with ClassCastException.
   */
  @NonNull
  public final ZoomImageView ivCover;

  public ItemLargeImageBinding(@NonNull FrameLayout rootView, @NonNull ZoomImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_large_image, parent, false);
    // Attaching after inflation needs a non-null parent; inflate(inflater) never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ZoomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemLargeImageBinding((FrameLayout) rootView, ivCover);
    }
    // Reached only if iv_cover was not found; the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
