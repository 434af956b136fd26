/*
 * Wraps R.layout.item_dynamic_comment_second as typed references to a ConstraintLayout root and
 * six children: two ShapeableImageViews, a BLTextView and three AppCompatTextViews. The inflate
 * overloads inflate without attaching, add the root to the parent only on request, and then call
 * bind. bind is the one place where ids are resolved, in the order the fields are declared.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicCommentSecondBinding implements ViewBinding {
  /**
   * getRoot returns this view. Unlike the comment binding, there is no second field aliasing the
   * root.
   */
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivAvatar;

  public final ShapeableImageView ivCover;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvDateTime;

  public final BLTextView tvLikeCount;

  public final AppCompatTextView tvNickname;

  public ItemDynamicCommentSecondBinding(ConstraintLayout rootView,
      ShapeableImageView ivAvatar, ShapeableImageView ivCover,
      AppCompatTextView tvContent, AppCompatTextView tvDateTime,
      BLTextView tvLikeCount, AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDynamicCommentSecondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicCommentSecondBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dynamic_comment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicCommentSecondBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // A break from this block always happens right after a lookup returned null, so id is the id
    // of that view.
    missingId: {
      // The lookups run in the order avatar, cover, content, date time, like count, nickname. When
      // several views are missing, the first in this order is the one reported.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      BLTextView tvLikeCount = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast of rootView happens only
      // here, so a root of the wrong type is detected only after every child has been found.
      return new ItemDynamicCommentSecondBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          tvContent, tvDateTime, tvLikeCount, tvNickname);
    }
    // For example, with only tv_nickname absent, the first five lookups pass, and id is
    // R.id.tv_nickname when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
