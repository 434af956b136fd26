/*
 * Wraps R.layout.item_emoji as a ConstraintLayout root with two children, a ShapeableImageView
 * cover and an AppCompatTextView name. Both inflate overloads call bind, which looks up the two
 * ids in order and throws NullPointerException naming the first id it cannot resolve.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmojiBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the view given to bind, cast after both children have been
   * found.
   */
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivCover;

  public final AppCompatTextView tvName;

  public ItemEmojiBinding(ConstraintLayout rootView,
      ShapeableImageView ivCover, AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params. addView runs
    // only when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmojiBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // For example, if iv_cover exists but tv_name does not, id is R.id.tv_name when the block is
      // left.
      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new ItemEmojiBinding((ConstraintLayout) rootView, ivCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
