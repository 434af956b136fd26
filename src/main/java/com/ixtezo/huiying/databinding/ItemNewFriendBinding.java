/*
 * Maps the item_new_friend layout to a ConstraintLayout root with avatar, nickname, signature and
 * status views, plus two BLTextView controls, ignore and pass. inflate builds the tree and
 * delegates to bind, which finds the six children in field order and constructs the binding only
 * if none is missing.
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

public final class ItemNewFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * tvIgnore and tvPass are BLTextView, so the views under tv_ignore and tv_pass must be that type
   * or bind fails at the cast.
   */
  @NonNull
  public final BLTextView tvIgnore;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final BLTextView tvPass;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Takes views already found; no lookup or validation happens here.
   */
  public ItemNewFriendBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull BLTextView tvIgnore,
      @NonNull AppCompatTextView tvNickname, @NonNull BLTextView tvPass,
      @NonNull AppCompatTextView tvSignature, @NonNull AppCompatTextView tvStatus) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvIgnore = tvIgnore;
    this.tvNickname = tvNickname;
    this.tvPass = tvPass;
    this.tvSignature = tvSignature;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the parent supply layout params; the explicit
    // add below attaches when asked, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Tracing a failure: if iv_avatar and tv_ignore are found but tv_nickname is not, id holds
    // R.id.tv_nickname when the break leaves the block, and tv_pass onward are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      BLTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      BLTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemNewFriendBinding((ConstraintLayout) rootView, ivAvatar, tvIgnore, tvNickname,
          tvPass, tvSignature, tvStatus);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
