/*
 * Wraps the item_chat_group_self layout. inflate creates the tree from that resource and bind
 * resolves eleven child views by id, storing them alongside the root in final fields. Lookups run
 * top to bottom and end at the first id with no match. That miss becomes a NullPointerException
 * naming the resource, so each child field of a returned binding is non-null.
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
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Either bind or a direct constructor call creates an instance. The constructor validates nothing,
 * so direct callers must pass non-null views of the declared classes.
 */
public final class ItemChatGroupSelfBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final BLImageView checkBox;

  public final ShapeableImageView groupCover;

  public final BLView groupLayer;

  /**
   * Declared as BLTextView, so bind casts tv_creator to that class and throws ClassCastException
   * for any other text view class.
   */
  public final BLTextView creator;

  public final AppCompatTextView groupContent;

  public final AppCompatTextView groupMemberCount;

  public final AppCompatTextView groupTitle;

  public final AppCompatTextView time;

  public final AppCompatTextView userNickname;

  /**
   * Held as plain View, so view_space may be any view class.
   */
  public final View viewSpace;

  public ItemChatGroupSelfBinding(ConstraintLayout rootView,
      ShapeableImageView avatar, BLImageView checkBox,
      ShapeableImageView groupCover, BLView groupLayer,
      BLTextView creator, AppCompatTextView groupContent,
      AppCompatTextView groupMemberCount, AppCompatTextView groupTitle,
      AppCompatTextView time, AppCompatTextView userNickname,
      View viewSpace) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.groupCover = groupCover;
    this.groupLayer = groupLayer;
    this.creator = creator;
    this.groupContent = groupContent;
    this.groupMemberCount = groupMemberCount;
    this.groupTitle = groupTitle;
    this.time = time;
    this.userNickname = userNickname;
    this.viewSpace = viewSpace;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false give an unattached root with no layout params resolved from a parent.
   */
  public static ItemChatGroupSelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatGroupSelfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing. The root is added by addView only when requested, and a true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_chat_group_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts fail with ClassCastException on a class mismatch under any id, and the constructor call
   * needs rootView to be a ConstraintLayout.
   */
  public static ItemChatGroupSelfBinding bind(View rootView) {
    // id is set before each lookup, so a missing view is reported by its own id.
    int id;
    // id always holds the id of the most recent lookup, so a break delivers exactly that id to the
    // throw. If only tv_group_title and view_space are absent, the message names tv_group_title,
    // since it is looked up first.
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

      id = R.id.iv_group_cover;
      ShapeableImageView groupCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.layer_group;
      BLView groupLayer = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (groupLayer == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      BLTextView creator = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.tv_group_content;
      AppCompatTextView groupContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.tv_group_member_count;
      AppCompatTextView groupMemberCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      AppCompatTextView groupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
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
      // This lookup has no cast, so it fails only when the id is absent.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The argument order matches the constructor, not the lookup sequence, so edits to the
      // fields must keep the two aligned.
      return new ItemChatGroupSelfBinding((ConstraintLayout) rootView, avatar, checkBox, groupCover,
          groupLayer, creator, groupContent, groupMemberCount, groupTitle, time, userNickname,
          viewSpace);
    }
    // The package:id/entry name from getResourceName replaces the bare int in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
