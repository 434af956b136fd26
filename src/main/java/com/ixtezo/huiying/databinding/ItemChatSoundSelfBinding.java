/*
 * Inflates or wraps the item_chat_sound_self layout, holding its ConstraintLayout root and six
 * children found by id: a constraint Layer named cl_sound_container, avatar, check box image,
 * sound icon, seconds text and time. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first child it cannot find. Field names and lookup order match
 * ItemChatSoundBinding; only the container type differs, so code that touches clSoundContainer
 * must treat the two bindings apart.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatSoundSelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Layer is a ConstraintLayout helper view rather than a view container, so it has no children
   * of its own to look up.
   */
  @NonNull
  public final Layer clSoundContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final BLImageView ivCheckBox;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final BLTextView tvSoundSecond;

  @NonNull
  public final AppCompatTextView tvTime;

  public ItemChatSoundSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer clSoundContainer, @NonNull ShapeableImageView ivAvatar,
      @NonNull BLImageView ivCheckBox, @NonNull AppCompatImageView ivSound,
      @NonNull BLTextView tvSoundSecond, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clSoundContainer = clSoundContainer;
    this.ivAvatar = ivAvatar;
    this.ivCheckBox = ivCheckBox;
    this.ivSound = ivSound;
    this.tvSoundSecond = tvSoundSecond;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSoundSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSoundSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only sets layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_sound_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSoundSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by name below.
    int id;
    // Same order as ItemChatSoundBinding: container, avatar, check box, sound, seconds, time; the
    // first null ends the block.
    missingId: {
      id = R.id.cl_sound_container;
      // ClassCastException if cl_sound_container exists in this layout but is not a Layer.
      Layer clSoundContainer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (clSoundContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check_box;
      BLImageView ivCheckBox = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      AppCompatImageView ivSound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.tv_sound_second;
      BLTextView tvSoundSecond = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSecond == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new ItemChatSoundSelfBinding((ConstraintLayout) rootView, clSoundContainer, ivAvatar,
          ivCheckBox, ivSound, tvSoundSecond, tvTime);
    }
    // id names the view whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
