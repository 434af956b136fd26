/*
 * Binds the item_share_friend layout, a FrameLayout root with a ShapeableImageView avatar and an
 * AppCompatTextView nickname, into typed fields. The one-argument inflate delegates with no parent
 * and no attachment. The three-argument form inflates and optionally adds the root to parent. Both
 * finish in bind, which finds each child by id in order.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShareFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvNickname;

  public ItemShareFriendBinding(@NonNull FrameLayout root, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvNickname) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_friend, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate passes false, so it
    // never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed; for
      // example, a missing tv_nickname leaves id equal to R.id.tv_nickname.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemShareFriendBinding((FrameLayout) rootView, ivAvatar, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, for example
    // com.ixtezo.huiying:id/tv_nickname.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
