/*
 * Inflates or wraps the item_chat_sound layout and keeps typed references to its ConstraintLayout
 * root and six children: a BLView sound container, avatar, check box image, sound icon, a text
 * view for the seconds and a time view. Both inflate overloads end in bind, which looks each child
 * up by id in a fixed order and throws a NullPointerException naming the first one missing. Unlike
 * ItemChatSoundSelfBinding, the container here is a BLView rather than a constraint Layer.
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

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatSoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as BLView, so a layout where cl_sound_container is some other view type fails the cast
   * in bind.
   */
  @NonNull
  public final BLView clSoundContainer;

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

  public ItemChatSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView clSoundContainer, @NonNull ShapeableImageView ivAvatar,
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
  public static ItemChatSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by name below.
    int id;
    // Order is container, avatar, check box, sound icon, seconds, time; the first null stops the
    // search and its id is reported.
    missingId: {
      id = R.id.cl_sound_container;
      // The cast fails with ClassCastException if the view with this id exists but is not a
      // BLView.
      BLView clSoundContainer = (BLView) ViewBindings.findChildViewById(rootView, id);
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

      // rootView must itself be a ConstraintLayout or this cast throws.
      return new ItemChatSoundBinding((ConstraintLayout) rootView, clSoundContainer, ivAvatar,
          ivCheckBox, ivSound, tvSoundSecond, tvTime);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
