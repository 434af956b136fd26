/*
 * Holds typed references into the item_mine_works layout: a BLLinearLayout root with cover,
 * avatar, like and video images, two author containers, and text views for the anonymous tag,
 * author, like count, status, title and view count. Both inflate overloads create the view tree
 * and pass it to bind, the single place where the twelve children are resolved. bind either
 * returns a binding with every field set or throws before any instance exists, so a binding
 * obtained from bind or inflate has all fields non-null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemMineWorksBinding implements ViewBinding {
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

  /**
   * layoutAuthor and layoutAuthorName are containers, a LinearLayout and a ConstraintLayout, bound
   * by id like the leaf views; the lookups must find those exact types.
   */
  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutAuthorName;

  @NonNull
  public final AppCompatTextView tvAnonymousTag;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoViews;

  /**
   * Stores the given views as is; bind calls it after all lookups succeed, and it performs no
   * checks of its own.
   */
  public ItemMineWorksBinding(@NonNull BLLinearLayout root, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivLikeIcon,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout layoutAuthor,
      @NonNull ConstraintLayout layoutAuthorName, @NonNull AppCompatTextView tvAnonymousTag,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvLikeCount,
      @NonNull BLTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVideoViews) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLikeIcon = ivLikeIcon;
    this.ivVideo = ivVideo;
    this.layoutAuthor = layoutAuthor;
    this.layoutAuthorName = layoutAuthorName;
    this.tvAnonymousTag = tvAnonymousTag;
    this.tvAuthor = tvAuthor;
    this.tvLikeCount = tvLikeCount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVideoViews = tvVideoViews;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; with a non-null parent it still builds the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.item_mine_works, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWorksBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Every lookup writes id before searching, so on a break id is the view that was just not
    // found, and the remaining ones are never searched.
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

      // Containers are looked up the same way as leaf views; a null layout_author stops binding
      // even if all later views exist.
      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_author_name;
      ConstraintLayout layoutAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_tag;
      AppCompatTextView tvAnonymousTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousTag == null) {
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

      // tv_video_views is checked last, so the binding is built only after it too is found.
      id = R.id.tv_video_views;
      AppCompatTextView tvVideoViews = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoViews == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a BLLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMineWorksBinding((BLLinearLayout) rootView, ivAvatar, ivCover, ivLikeIcon,
          ivVideo, layoutAuthor, layoutAuthorName, tvAnonymousTag, tvAuthor, tvLikeCount, tvStatus,
          tvTitle, tvVideoViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
