/*
 * Binds the item_social_relation_user layout: a ConstraintLayout root with an action icon, an
 * avatar, a verify icon, a nickname and a status text. Callers get the binding from inflate, or
 * from bind on an existing view. bind resolves five children by id in a fixed order and constructs
 * the binding only after all five are found. The root is stored as both root and rootLayout.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSocialRelationUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Arguments are positional and several share a type. Swapping ivAction and ivVerify, or
   * tvNickname and tvStatus, compiles but binds the wrong views.
   */
  public ItemSocialRelationUserBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivAction, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivVerify, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvStatus) {
    this.root = root;
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.ivVerify = ivVerify;
    this.rootLayout = rootLayout;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSocialRelationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialRelationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the root rather than parent. Attaching is handled
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_social_relation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialRelationUserBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      // The cast happens after three lookups, so a missing iv_action, iv_avatar or iv_verify is
      // reported before a wrong root type can raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemSocialRelationUserBinding((ConstraintLayout) rootView, ivAction, ivAvatar,
          ivVerify, rootLayout, tvNickname, tvStatus);
    }
    // Only reached by a break, and id then names the lookup that failed. For example, it is
    // R.id.iv_verify if the first two children exist but the verify icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
