/*
 * Exposes the children of the item_chat_dynamic layout as typed final fields, so code filling the
 * item reads them directly. Both inflate overloads produce the view tree and send it through bind.
 * bind looks up nine required children in a fixed order, stops at the first one it cannot find,
 * and otherwise builds the binding with the root cast to ConstraintLayout. Since a missing child
 * ends in a NullPointerException instead of a null field, every returned instance is fully
 * populated.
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
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final BLImageView checkBox;

  @NonNull
  public final ShapeableImageView dynamicCover;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final BLView layerDynamic;

  @NonNull
  public final AppCompatTextView dynamicContent;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView userNickname;

  /**
   * Typed as plain View, so the view_space element may be any view class in the layout.
   */
  @NonNull
  public final View viewSpace;

  public ItemChatDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull BLImageView checkBox,
      @NonNull ShapeableImageView dynamicCover, @NonNull ShapeableImageView userAvatar,
      @NonNull BLView layerDynamic, @NonNull AppCompatTextView dynamicContent,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView userNickname,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.dynamicCover = dynamicCover;
    this.userAvatar = userAvatar;
    this.layerDynamic = layerDynamic;
    this.dynamicContent = dynamicContent;
    this.time = time;
    this.userNickname = userNickname;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params. Adding the view
    // is a separate step that calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block bypasses the return at its end, leaving id set to the
    // child that was not found.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_check_box;
      BLImageView checkBox = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_cover;
      ShapeableImageView dynamicCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicCover == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // layer_dynamic is cast to BLView, so the element with that id must be a BLView or a
      // subclass of it, or the cast throws.
      id = R.id.layer_dynamic;
      BLView layerDynamic = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (layerDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      AppCompatTextView dynamicContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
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

      id = R.id.view_space;
      // No cast is needed here because the field is declared as View.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast means item_chat_dynamic must have a ConstraintLayout root; a different root
      // type throws ClassCastException even with all nine children present.
      return new ItemChatDynamicBinding((ConstraintLayout) rootView, avatar, checkBox, dynamicCover,
          userAvatar, layerDynamic, dynamicContent, time, userNickname, viewSpace);
    }
    // The first gap in check order is reported. With layer_dynamic and view_space both absent, id
    // stops at R.id.layer_dynamic, and getResourceName turns it into the package:id/layer_dynamic
    // form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
