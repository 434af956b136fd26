/*
 * Wraps R.layout.item_dynamic, whose root is a FrameLayout, as typed references to eleven child
 * views: containers, avatar and cover images, a play icon and several text views. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind.
 * bind resolves the children one by one in declaration order and stops at the first one that is
 * missing. The constructor only stores the references.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is cast from the view passed to bind only after every child has
   * been found.
   */
  public final FrameLayout rootView;

  public final BLConstraintLayout clDynamicContainer;

  public final BLFrameLayout flTopicContainer;

  public final ShapeableImageView ivAvatar;

  public final ShapeableImageView ivCover;

  public final AppCompatImageView ivVideoPlay;

  public final AppCompatTextView tvContent;

  /**
   * This is declared as BLTextView, not AppCompatTextView like the other texts, so the layout must
   * declare that exact class or the cast in bind throws ClassCastException.
   */
  public final BLTextView tvLikeCount;

  public final AppCompatTextView tvNickname;

  /**
   * This is also a BLTextView, and the same cast rule as tvLikeCount applies.
   */
  public final BLTextView tvTop;

  public final AppCompatTextView tvTopic;

  public final AppCompatTextView tvVideoViews;

  public ItemDynamicBinding(FrameLayout rootView,
      BLConstraintLayout clDynamicContainer, BLFrameLayout flTopicContainer,
      ShapeableImageView ivAvatar, ShapeableImageView ivCover,
      AppCompatImageView ivVideoPlay, AppCompatTextView tvContent,
      BLTextView tvLikeCount, AppCompatTextView tvNickname,
      BLTextView tvTop, AppCompatTextView tvTopic,
      AppCompatTextView tvVideoViews) {
    this.rootView = rootView;
    this.clDynamicContainer = clDynamicContainer;
    this.flTopicContainer = flTopicContainer;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivVideoPlay = ivVideoPlay;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvTop = tvTop;
    this.tvTopic = tvTopic;
    this.tvVideoViews = tvVideoViews;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater because the third argument is false. The parent
    // is used only to build layout params, and attaching waits for the addView call below.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    // Needs a non-null parent. inflate(LayoutInflater) never reaches this branch because it passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // id always names the view looked up last, so a break leaves it pointing at the view that was
    // missing.
    missingId: {
      // The containers are looked up before the leaf views, so a layout missing both
      // cl_dynamic_container and tv_top reports cl_dynamic_container.
      id = R.id.cl_dynamic_container;
      BLConstraintLayout clDynamicContainer = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDynamicContainer == null) {
        break missingId;
      }

      id = R.id.fl_topic_container;
      BLFrameLayout flTopicContainer = (BLFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTopicContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // For example, if tv_like_count is absent, the six earlier lookups succeed, id becomes
      // R.id.tv_like_count, and the break skips the remaining four lookups.
      id = R.id.tv_like_count;
      BLTextView tvLikeCount = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_top;
      BLTextView tvTop = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_views;
      AppCompatTextView tvVideoViews = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoViews == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. Only here is the root cast to
      // FrameLayout, so a wrong root type fails after every child lookup has passed.
      return new ItemDynamicBinding((FrameLayout) rootView, clDynamicContainer, flTopicContainer,
          ivAvatar, ivCover, ivVideoPlay, tvContent, tvLikeCount, tvNickname, tvTop, tvTopic,
          tvVideoViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
