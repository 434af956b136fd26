/*
 * Exposes the children of the item_chat_dynamic_self layout as typed final fields, matching the
 * plain dynamic binding's ids and types but for a separate layout. The inflate overloads build the
 * view tree and pass it to bind. bind resolves nine required children one after another and builds
 * the binding only when none is missing, with the root cast to ConstraintLayout. The first missing
 * child raises a NullPointerException carrying its resource name, so returned instances never
 * contain a null view.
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

public final class ItemChatDynamicSelfBinding implements ViewBinding {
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
   * Declared as plain View, so this binding accepts any view class for view_space.
   */
  @NonNull
  public final View viewSpace;

  public ItemChatDynamicSelfBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatDynamicSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, since no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDynamicSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens afterwards through
    // parent.addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_dynamic_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDynamicSelfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check lands after this block, with id still naming the child whose lookup
    // returned null.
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

      id = R.id.layer_dynamic;
      // This cast requires the layer_dynamic element to be a BLView; another view class with that
      // id throws ClassCastException.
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
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ConstraintLayout cast still throws if the
      // layout root is a different type.
      return new ItemChatDynamicSelfBinding((ConstraintLayout) rootView, avatar, checkBox,
          dynamicCover, userAvatar, layerDynamic, dynamicContent, time, userNickname, viewSpace);
    }
    // For example, if tv_dynamic_content is the only missing child, the sixth check breaks with id
    // equal to R.id.tv_dynamic_content. The exception then names it in the
    // package:id/tv_dynamic_content form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
