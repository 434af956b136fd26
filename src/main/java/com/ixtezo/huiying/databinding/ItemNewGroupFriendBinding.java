/*
 * Binds the item_new_group_friend layout, giving a ConstraintLayout root, avatar and cover images,
 * description and nickname text, and a BLTextView label. Callers go through inflate, which
 * forwards to bind, or call bind on an existing view; bind resolves the five children in order and
 * throws on the first one absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemNewGroupFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * The label is a BLTextView; a tv_label view of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final BLTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Public, but bind is the path that passes views all found under one root.
   */
  public ItemNewGroupFriendBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatTextView tvDesc, @NonNull BLTextView tvLabel,
      @NonNull AppCompatTextView tvNickname) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewGroupFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGroupFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false is always passed here; attaching happens only through the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_group_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGroupFriendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Example: a layout lacking only tv_desc passes iv_avatar and iv_cover, breaks at tv_desc, and
    // the exception names tv_desc; tv_label and tv_nickname are not searched.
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

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BLTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // rootView itself becomes root after a cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ItemNewGroupFriendBinding((ConstraintLayout) rootView, ivAvatar, ivCover, tvDesc,
          tvLabel, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
