/*
 * Binds the item_notification_like layout, whose ConstraintLayout root holds three image views,
 * four text views and an unread marker view. The inflate overloads inflate the layout and then
 * call bind. bind resolves eight required children in a fixed order and builds the binding only if
 * all of them exist. Otherwise it throws, naming the missing id.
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

public final class ItemNotificationLikeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivAvatar;

  public final ShapeableImageView ivCommentCover;

  public final ShapeableImageView ivCover;

  public final AppCompatTextView tvCommentText;

  public final AppCompatTextView tvDesc;

  /**
   * This field is typed as BLTextView and not as AppCompatTextView, so bind casts the found view
   * to that class.
   */
  public final BLTextView tvLabel;

  public final AppCompatTextView tvNickname;

  /**
   * This field is a plain View with no cast, so any view type carrying the view_unread id is
   * accepted.
   */
  public final View viewUnread;

  public ItemNotificationLikeBinding(ConstraintLayout rootView,
      ShapeableImageView ivAvatar, ShapeableImageView ivCommentCover,
      ShapeableImageView ivCover, AppCompatTextView tvCommentText,
      AppCompatTextView tvDesc, BLTextView tvLabel,
      AppCompatTextView tvNickname, View viewUnread) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCommentCover = ivCommentCover;
    this.ivCover = ivCover;
    this.tvCommentText = tvCommentText;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvNickname = tvNickname;
    this.viewUnread = viewUnread;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNotificationLikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNotificationLikeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout params without adding
    // it yet. The manual addView below does the attaching, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNotificationLikeBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, and each null result breaks out of this block. After
    // the block, id therefore holds the first missing view in the order avatar, comment cover,
    // cover, comment text, desc, label, nickname, unread.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment_cover;
      ShapeableImageView ivCommentCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      AppCompatTextView tvCommentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BLTextView tvLabel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_unread;
      // Unlike the other lookups, this one has no cast because the field type is View.
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A root of a different type passes
      // all the id checks and then throws ClassCastException here.
      return new ItemNotificationLikeBinding((ConstraintLayout) rootView, ivAvatar, ivCommentCover,
          ivCover, tvCommentText, tvDesc, tvLabel, tvNickname, viewUnread);
    }
    // This line runs only after a break. The numeric id is converted to its resource name for the
    // message, and the exception type is NullPointerException, not a custom one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
