/*
 * Exposes the children of the item_chat_business_card_self layout as typed final fields; these are
 * the same seven child ids and types as the business card binding, but for a separate layout. Both
 * inflate overloads create the view tree and hand it to bind. bind checks each required child in a
 * fixed order and builds the binding only when all are present, with the root cast to
 * ConstraintLayout. A missing child ends in a NullPointerException naming it, so no instance holds
 * a null view.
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

public final class ItemChatBusinessCardSelfBinding implements ViewBinding {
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

  public ItemChatBusinessCardSelfBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatBusinessCardSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result is detached and its root layout attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBusinessCardSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params, because attachToRoot is false here. When
    // attachToParent is true, the view is added afterwards, which calls addView on parent and so
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.item_chat_business_card_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBusinessCardSelfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, so the constructor call at its end runs only if
    // all seven views were found.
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

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException, not
      // the missing-view error.
      return new ItemChatBusinessCardSelfBinding((ConstraintLayout) rootView, avatar, businessCardBg,
          checkBox, userAvatar, time, userNickname, userSignature);
    }
    // id is the last id assigned before the break. For example, with iv_check_box and tv_time both
    // missing, the message names iv_check_box, because it is checked third and tv_time fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
