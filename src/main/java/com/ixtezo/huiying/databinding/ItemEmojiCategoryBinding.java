/*
 * Wraps R.layout.item_emoji_category as a FrameLayout root with one required ShapeableImageView
 * cover. Both inflate overloads end in bind, which needs no labelled block because there is only
 * one lookup to check.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmojiCategoryBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts it only after the cover has been found.
   */
  public final FrameLayout rootView;

  public final ShapeableImageView ivCover;

  public ItemEmojiCategoryBinding(FrameLayout rootView,
      ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemEmojiCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmojiCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView attaches the root, and a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_emoji_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmojiCategoryBinding bind(View rootView) {
    int id = R.id.iv_cover;
    ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, the error is raised directly inside this branch, and the message names
    // iv_cover's full resource name.
    if (ivCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ItemEmojiCategoryBinding((FrameLayout) rootView, ivCover);
  }
}
