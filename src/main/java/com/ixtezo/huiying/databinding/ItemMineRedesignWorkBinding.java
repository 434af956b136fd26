/*
 * Binds the item_mine_redesign_work layout: a BLLinearLayout root holding cover and avatar images,
 * like and video icons, and author, like-count, status and title text views. Callers reach it
 * through inflate or bind; inflate parses the layout and hands the root to bind, which resolves
 * the eight children one by one and builds the binding only when all are present. A missing child
 * ends the process with a NullPointerException naming that child's resource.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances hold only final view references and no other state, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ItemMineRedesignWorkBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLikeIcon;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  /**
   * Typed as BLTextView, not AppCompatTextView; a tv_status view of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemMineRedesignWorkBinding(@NonNull BLLinearLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivLikeIcon, @NonNull AppCompatImageView ivVideo,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvLikeCount,
      @NonNull BLTextView tvStatus, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLikeIcon = ivLikeIcon;
    this.ivVideo = ivVideo;
    this.tvAuthor = tvAuthor;
    this.tvLikeCount = tvLikeCount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineRedesignWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is available; the root is inflated without parent
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRedesignWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the add below is the only attach, and
    // with a null parent it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_redesign_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRedesignWorkBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The order of lookups sets which id is reported: with both iv_cover and tv_title absent, the
    // break after iv_cover comes first, so the message names iv_cover.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like_icon;
      AppCompatImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMineRedesignWorkBinding((BLLinearLayout) rootView, ivAvatar, ivCover,
          ivLikeIcon, ivVideo, tvAuthor, tvLikeCount, tvStatus, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
