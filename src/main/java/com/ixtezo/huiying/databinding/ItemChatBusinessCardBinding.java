/*
 * Exposes the children of the item_chat_business_card layout as typed final fields, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind checks seven required children in a fixed order, and only after all are found does it build
 * the binding with rootView cast to ConstraintLayout. A missing child stops construction with a
 * NullPointerException, so any instance that is returned holds non-null views.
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
import com.noober.background.view.BLImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatBusinessCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView businessCardBg;

  @NonNull
  public final BLImageView checkBox;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView userNickname;

  @NonNull
  public final AppCompatTextView userSignature;

  public ItemChatBusinessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView businessCardBg,
      @NonNull BLImageView checkBox, @NonNull ShapeableImageView userAvatar,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView userNickname,
      @NonNull AppCompatTextView userSignature) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.businessCardBg = businessCardBg;
    this.checkBox = checkBox;
    this.userAvatar = userAvatar;
    this.time = time;
    this.userNickname = userNickname;
    this.userSignature = userSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached view whose root has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root's layout attributes become layout params.
    // Attaching is done separately below, so attachToParent set to true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_chat_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBusinessCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return at its end and falls through to the error
    // path, where id still holds the id that failed.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_business_card_bg;
      ShapeableImageView businessCardBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessCardBg == null) {
        break missingId;
      }

      id = R.id.iv_check_box;
      BLImageView checkBox = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      AppCompatTextView userNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_signature;
      AppCompatTextView userSignature = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ItemChatBusinessCardBinding((ConstraintLayout) rootView, avatar, businessCardBg,
          checkBox, userAvatar, time, userNickname, userSignature);
    }
    // Because the checks run in order, if both tv_time and tv_user_nickname are absent, id is left
    // at R.id.tv_time. getResourceName then gives that id in package:id/tv_time form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
