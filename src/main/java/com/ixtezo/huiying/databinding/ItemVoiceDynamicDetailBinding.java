/*
 * View binding for the item_voice_dynamic_detail layout: avatar, date, like count and nickname
 * views plus a VoiceView under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up the five children by id in a fixed order and builds the holder only if each one is
 * found.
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
import com.ixtezo.huiying.widget.VoiceView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceDynamicDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView likeCount;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final VoiceView voiceView;

  public ItemVoiceDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView dateTime,
      @NonNull AppCompatTextView likeCount, @NonNull AppCompatTextView nickname,
      @NonNull VoiceView voiceView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateTime = dateTime;
    this.likeCount = likeCount;
    this.nickname = nickname;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; adding happens below, so bind still receives the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_voice_dynamic_detail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemVoiceDynamicDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the first child not
      // found. For example, with iv_avatar present and tv_date_time absent, the message names
      // tv_date_time and the last three ids are never looked up.
      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView dateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView likeCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView nickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.voice_view;
      VoiceView voiceView = (VoiceView) ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      return new ItemVoiceDynamicDetailBinding((ConstraintLayout) rootView, avatar, dateTime,
          likeCount, nickname, voiceView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
