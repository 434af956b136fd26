/*
 * Wraps the item_chat_emotion_calendar_self layout. The inflate methods build the view tree from
 * that resource and pass its root to bind. bind finds nine child views by id and stores them, with
 * the root, in final fields. Lookups run in a fixed order and stop at the first absent id, which
 * ends in a NullPointerException naming that id, so every looked-up field of a returned binding is
 * non-null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind or from the constructor directly. The constructor checks nothing, so a
 * direct caller must supply non-null views itself.
 */
public final class ItemChatEmotionCalendarSelfBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final ShapeableImageView calendarCover;

  public final BLImageView checkBox;

  public final ShapeableImageView userAvatar;

  public final BLView calendarLayer;

  public final AppCompatTextView calendarTitle;

  public final AppCompatTextView time;

  public final AppCompatTextView userNickname;

  /**
   * Typed as plain View, so bind takes whatever view class sits under view_space without a cast.
   */
  public final View viewSpace;

  public ItemChatEmotionCalendarSelfBinding(ConstraintLayout rootView,
      ShapeableImageView avatar, ShapeableImageView calendarCover,
      BLImageView checkBox, ShapeableImageView userAvatar,
      BLView calendarLayer, AppCompatTextView calendarTitle,
      AppCompatTextView time, AppCompatTextView userNickname,
      View viewSpace) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.calendarCover = calendarCover;
    this.checkBox = checkBox;
    this.userAvatar = userAvatar;
    this.calendarLayer = calendarLayer;
    this.calendarTitle = calendarTitle;
    this.time = time;
    this.userNickname = userNickname;
    this.viewSpace = viewSpace;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false leaves the new root attached to nothing, and no parent is used to
   * build its layout params.
   */
  public static ItemChatEmotionCalendarSelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatEmotionCalendarSelfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always inflates with false and attaches below instead, so the root is added to parent
    // at most once. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_emotion_calendar_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under a listed id but of another class throws ClassCastException at its cast. The
   * final cast also needs rootView itself to be a ConstraintLayout.
   */
  public static ItemChatEmotionCalendarSelfBinding bind(View rootView) {
    // id is set before each lookup, so a missing view is reported by its own id.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. For
    // example, if iv_avatar is found but iv_calendar_cover is not, control arrives there with id
    // equal to R.id.iv_calendar_cover.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_calendar_cover;
      ShapeableImageView calendarCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarCover == null) {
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

      id = R.id.layer_calendar;
      BLView calendarLayer = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (calendarLayer == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      AppCompatTextView calendarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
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

      return new ItemChatEmotionCalendarSelfBinding((ConstraintLayout) rootView, avatar,
          calendarCover, checkBox, userAvatar, calendarLayer, calendarTitle, time, userNickname,
          viewSpace);
    }
    // getResourceName turns the int into a package:type/entry string, ending in
    // id/iv_calendar_cover in the example above, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
