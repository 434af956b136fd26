/*
 * Binds the item_address_book layout, exposing seven required children of a ConstraintLayout root,
 * among them an EasySwipeMenuLayout, a BLFrameLayout container, an avatar image and four text
 * views. inflate inflates the tree and calls bind; a root inflated elsewhere can go straight to
 * bind. bind checks the seven ids in a fixed order and throws naming the first it cannot find, so
 * a returned instance always has every field set.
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
import com.ixtezo.huiying.widget.EasySwipeMenuLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final BLFrameLayout llContainer;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvInit;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSignature;

  public ItemAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasySwipeMenuLayout easySwipeMenuLayout, @NonNull ShapeableImageView ivAvatar,
      @NonNull BLFrameLayout llContainer, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvInit, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvSignature) {
    this.rootView = rootView;
    this.easySwipeMenuLayout = easySwipeMenuLayout;
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.tvDelete = tvDelete;
    this.tvInit = tvInit;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which keeps the returned view as the root;
    // when true, the root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is easy_swipe_menu_layout, iv_avatar, ll_container, tv_delete, tv_init,
    // tv_nickname, tv_signature; a break leaves id at the first one absent.
    missingId: {
      id = R.id.easy_swipe_menu_layout;
      EasySwipeMenuLayout easySwipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (easySwipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      BLFrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_init;
      AppCompatTextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root cast and construction run only after all seven children are found.
      return new ItemAddressBookBinding((ConstraintLayout) rootView, easySwipeMenuLayout, ivAvatar,
          llContainer, tvDelete, tvInit, tvNickname, tvSignature);
    }
    // For instance, if tv_init is the first absent id, the message names tv_init even when
    // tv_nickname or tv_signature would also be missing, since those are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
