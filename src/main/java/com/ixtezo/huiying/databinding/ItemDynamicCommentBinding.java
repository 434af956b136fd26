/*
 * Wraps the comment row layout R.layout.item_dynamic_comment as typed references to seven child
 * views plus the ConstraintLayout root. It is reached through either inflate overload, both of
 * which call bind, or by calling bind directly on an existing view. bind casts the root first and
 * then resolves the children in a fixed order, throwing for the first one that is absent.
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

public final class ItemDynamicCommentBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the view handed to bind after a cast.
   */
  public final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, because bind fills both from one cast of the root view.
   */
  public final ConstraintLayout containerLayout;

  public final ShapeableImageView ivAvatar;

  public final ShapeableImageView ivCover;

  public final BLTextView tvAuthor;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvDateTime;

  public final BLTextView tvLikeCount;

  public final AppCompatTextView tvNickname;

  public ItemDynamicCommentBinding(ConstraintLayout rootView,
      ConstraintLayout containerLayout, ShapeableImageView ivAvatar,
      ShapeableImageView ivCover, BLTextView tvAuthor,
      AppCompatTextView tvContent, AppCompatTextView tvDateTime,
      BLTextView tvLikeCount, AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDynamicCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, since the third argument is false. The optional
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicCommentBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a non-ConstraintLayout root throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // From here on, each lookup stores its id in id so the code after the block can name the
      // view that failed.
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

      // tv_author and tv_like_count are cast to BLTextView, while the other texts are cast to
      // AppCompatTextView. Each view in the layout must match its cast.
      id = R.id.tv_author;
      BLTextView tvAuthor = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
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

      // Reached only when all seven child lookups returned non-null.
      return new ItemDynamicCommentBinding((ConstraintLayout) rootView, containerLayout, ivAvatar,
          ivCover, tvAuthor, tvContent, tvDateTime, tvLikeCount, tvNickname);
    }
    // For example, with tv_date_time absent, id holds R.id.tv_date_time here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
