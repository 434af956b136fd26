/*
 * Wraps R.layout.item_draft_box, whose root is a BLFrameLayout, as typed references to a cover
 * image, two AppCompatImageViews and a date text. Both inflate overloads end in bind, which checks
 * the four child ids in a fixed order and fails on the first one it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDraftBoxBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is filled by casting the view handed to bind.
   */
  public final BLFrameLayout rootView;

  /**
   * This holds the same reference as rootView, because both come from the one cast of the root in
   * bind.
   */
  public final BLFrameLayout frameLayout;

  public final ShapeableImageView ivCover;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivVideoPlay;

  public final AppCompatTextView tvDate;

  public ItemDraftBoxBinding(BLFrameLayout rootView, BLFrameLayout frameLayout,
      ShapeableImageView ivCover, AppCompatImageView ivDelete,
      AppCompatImageView ivVideoPlay, AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.tvDate = tvDate;
  }

  @Override
  public BLFrameLayout getRoot() {
    return rootView;
  }

  public static ItemDraftBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDraftBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, is done by addView, so a null
    // parent together with attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_draft_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDraftBoxBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup and sets no id. A root of the wrong type therefore fails
      // with ClassCastException rather than the missing-view error.
      BLFrameLayout frameLayout = (BLFrameLayout) rootView;

      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // For example, if only tv_date is absent, the three image lookups pass, id is left holding
      // R.id.tv_date, and the exception names that id.
      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ItemDraftBoxBinding((BLFrameLayout) rootView, frameLayout, ivCover, ivDelete,
          ivVideoPlay, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
