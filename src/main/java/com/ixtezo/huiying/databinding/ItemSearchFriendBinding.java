/*
 * Binds the item_search_friend layout to four typed child fields plus its ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks iv_avatar,
 * tv_apply, tv_nickname and tv_signature in that order and stops at the first one that is absent.
 * A successful bind hands every found view to the constructor; a failure throws instead of
 * returning a partly filled binding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final BLTextView tvApply;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSignature;

  public ItemSearchFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull BLTextView tvApply,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvSignature) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvApply = tvApply;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    // With true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The lookup covers the root's descendants only; a match of another class fails the cast
      // with ClassCastException rather than the missing-view error.
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      BLTextView tvApply = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout is only reported after
      // all four children are found.
      return new ItemSearchFriendBinding((ConstraintLayout) rootView, ivAvatar, tvApply,
          tvNickname, tvSignature);
    }
    // id still holds the lookup that failed, and its resource name goes into the message. For
    // example, it is tv_nickname when avatar and apply were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
