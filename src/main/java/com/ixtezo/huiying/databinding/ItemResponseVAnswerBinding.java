/*
 * Holds typed references to the views of the item_response_v_answer layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands the new root
 * to bind. bind can also be called directly on a view that is already inflated. It casts the root,
 * finds each required child by id in a fixed order and builds the instance. All fields are final
 * and set once by the constructor. The root is stored in both rootView and rootLayout, so both
 * fields point at the same BLConstraintLayout.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemResponseVAnswerBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view once for this field and again for rootView.
   */
  @NonNull
  public final BLConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final BLTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoViews;

  public ItemResponseVAnswerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout rootLayout, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout llVideoInfo,
      @NonNull BLTextView tvLikeCount, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoViews) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llVideoInfo = llVideoInfo;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvVideoViews = tvVideoViews;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseVAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseVAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag leaves
    // attaching to the separate step below.
    View root = inflater.inflate(R.layout.item_response_v_answer, parent, false);
    // Attaching needs a non-null parent; true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseVAnswerBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself must be a BLConstraintLayout; any other root type throws
      // ClassCastException here, before any child lookup.
      BLConstraintLayout rootLayout = (BLConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // Searches the root's descendants for the id; a view found with that id but of another class
      // throws ClassCastException at this cast instead of the missing-view error.
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_video_info;
      LinearLayout llVideoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoInfo == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_views;
      AppCompatTextView tvVideoViews = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoViews == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root is passed twice, once as
      // rootView and once as rootLayout.
      return new ItemResponseVAnswerBinding((BLConstraintLayout) rootView, rootLayout, ivAvatar,
          ivCover, llVideoInfo, tvLikeCount, tvNickname, tvTitle, tvVideoViews);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view. For example, if iv_avatar was found but iv_cover was not, the message names
    // iv_cover rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
