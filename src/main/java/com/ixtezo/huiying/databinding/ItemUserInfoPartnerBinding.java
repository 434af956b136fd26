/*
 * Binds the item_user_info_partner layout: a BLConstraintLayout root holding an avatar, a switch
 * image and three texts for content, nickname and title. Each inflate overload ends in bind. bind
 * casts the root first, then resolves the five children in order, throwing with the first missing
 * id. The same root view is stored in both root and rootLayout.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ItemUserInfoPartnerBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout root;

  @NonNull
  public final BLConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final BLImageView ivSwitch;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final BLTextView tvTitle;

  /**
   * BLTextView appears twice (tvContent, tvTitle) and BLConstraintLayout twice (root, rootLayout).
   * Swapping same-typed arguments compiles but binds the wrong views.
   */
  public ItemUserInfoPartnerBinding(@NonNull BLConstraintLayout root,
      @NonNull BLConstraintLayout rootLayout, @NonNull ShapeableImageView ivAvatar,
      @NonNull BLImageView ivSwitch, @NonNull BLTextView tvContent,
      @NonNull AppCompatTextView tvNickname, @NonNull BLTextView tvTitle) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivSwitch = ivSwitch;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserInfoPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; parent supplies layout params only. It
    // is attached to below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // if every child is present.
      BLConstraintLayout rootLayout = (BLConstraintLayout) rootView;
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      BLImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BLTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserInfoPartnerBinding((BLConstraintLayout) rootView, rootLayout, ivAvatar,
          ivSwitch, tvContent, tvNickname, tvTitle);
    }
    // Reached only via break, when id holds the failed lookup. For example, it is R.id.iv_switch
    // when the avatar exists but the switch image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
