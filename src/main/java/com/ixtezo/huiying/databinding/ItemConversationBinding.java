/*
 * Binds the item_conversation layout, whose root is an EasySwipeMenuLayout, into typed fields for
 * seven child views. Either inflate overload builds the tree from the layout and then calls bind;
 * bind can also be called directly on a tree that already exists. bind looks up each child by id
 * in a fixed order and builds the object only after every lookup succeeds. As a result, no field
 * of an instance made by bind is null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.EasySwipeMenuLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

/**
 * ItemConversationBinding。
 *
 * <p>对应布局文件：item_conversation。
 */
public final class ItemConversationBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to the root's type; getRoot returns it.
   */
  @NonNull
  public final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final BLTextView tvUnreadCount;

  /**
   * No null checks happen here; bind is the path that has found every view before calling this.
   */
  public ItemConversationBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvNickname,
      @NonNull BLTextView tvUnreadCount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.tvDateTime = tvDateTime;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML have no parent to build
    // LayoutParams from, and the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's LayoutParams from it, while false leaves
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null on that path.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // Each step sets id before its lookup, so the id of a failed lookup is the one left for the
      // error message. If tv_delete and tv_message are both absent, the block stops at tv_delete
      // and never searches for tv_message.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      BLTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not an EasySwipeMenuLayout,
      // even after all seven children were found.
      return new ItemConversationBinding((EasySwipeMenuLayout) rootView, clContainer, ivAvatar,
          tvDateTime, tvDelete, tvMessage, tvNickname, tvUnreadCount);
    }
    // Gives a readable name for the message, such as "com.ixtezo.huiying:id/cl_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
