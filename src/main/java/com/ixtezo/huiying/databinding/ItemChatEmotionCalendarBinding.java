/*
 * Exposes the children of the item_chat_emotion_calendar layout as typed final fields, covering
 * the cover image, the layer over it, the title and the shared chat-item views. Both inflate
 * overloads create the view tree and delegate to bind. bind finds nine required children in a
 * fixed order and builds the binding only if all exist, casting the root to ConstraintLayout. A
 * missing child causes a NullPointerException naming it, so a returned binding always has every
 * field set.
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

public final class ItemChatEmotionCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView calendarCover;

  @NonNull
  public final BLImageView checkBox;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final BLView layerCalendar;

  @NonNull
  public final AppCompatTextView calendarTitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView userNickname;

  /**
   * Plain View type, so view_space may be any view class in this layout.
   */
  @NonNull
  public final View viewSpace;

  public ItemChatEmotionCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView calendarCover,
      @NonNull BLImageView checkBox, @NonNull ShapeableImageView userAvatar,
      @NonNull BLView layerCalendar, @NonNull AppCompatTextView calendarTitle,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView userNickname,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.calendarCover = calendarCover;
    this.checkBox = checkBox;
    this.userAvatar = userAvatar;
    this.layerCalendar = layerCalendar;
    this.calendarTitle = calendarTitle;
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
  public static ItemChatEmotionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and its layout attributes are not converted
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmotionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. The optional
    // addView afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_emotion_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmotionCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup skip the constructor call and reach the error
    // path with id unchanged since its failed lookup.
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
      // The element with id layer_calendar must be a BLView or a subclass, or this cast throws
      // ClassCastException.
      BLView layerCalendar = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (layerCalendar == null) {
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
      // Unlike the other lookups, this one needs no cast because the field type is View.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // item_chat_emotion_calendar must have a ConstraintLayout root; otherwise this cast throws
      // ClassCastException even though all nine children were found.
      return new ItemChatEmotionCalendarBinding((ConstraintLayout) rootView, avatar, calendarCover,
          checkBox, userAvatar, layerCalendar, calendarTitle, time, userNickname, viewSpace);
    }
    // The error names the earliest missing child in check order. With iv_calendar_cover and
    // tv_calendar_title both absent, id stops at R.id.iv_calendar_cover, the second check, and the
    // message shows package:id/iv_calendar_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
