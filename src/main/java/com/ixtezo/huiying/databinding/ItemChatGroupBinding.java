/*
 * Wraps the item_chat_group layout. The inflate methods create the view tree and send its root to
 * bind. bind looks up eleven children by id in a fixed order and passes them, with the root cast
 * to ConstraintLayout, to the constructor. The first id that finds nothing stops the sequence and
 * raises a NullPointerException carrying that id's resource name, so a returned binding never
 * holds a null child.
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
 * The constructor only stores what it is given, with no null or type checks. Code that builds
 * instances without bind must supply all eleven views itself.
 */
public final class ItemChatGroupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final BLImageView checkBox;

  public final ShapeableImageView groupCover;

  public final BLView groupLayer;

  /**
   * Unlike the other text fields, this one is a BLTextView, so a plain AppCompatTextView under
   * tv_creator fails the cast in bind.
   */
  public final BLTextView creator;

  public final AppCompatTextView groupContent;

  public final AppCompatTextView groupMemberCount;

  public final AppCompatTextView groupTitle;

  public final AppCompatTextView time;

  public final AppCompatTextView userNickname;

  /**
   * Kept as plain View, so any view class with id view_space passes bind.
   */
  public final View viewSpace;

  public ItemChatGroupBinding(ConstraintLayout rootView,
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
   * With a null parent and false, the root stays unattached and no parent creates its layout
   * params.
   */
  public static ItemChatGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attachment happens only through addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every cast to a concrete class throws ClassCastException if the layout puts a different view
   * under that id. The last cast requires rootView to be a ConstraintLayout.
   */
  public static ItemChatGroupBinding bind(View rootView) {
    // id is set before each lookup, so a missing view is reported by its own id.
    int id;
    // Each break exits with id still holding the lookup that failed. For example, if the first
    // four views are found and tv_creator is not, id is R.id.tv_creator when the throw below runs.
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
      // No cast is made here, so only absence, not class, can fail this step.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is not the lookup order for
      // creator and groupLayer, so a change to either list must keep this call matched to the
      // constructor.
      return new ItemChatGroupBinding((ConstraintLayout) rootView, avatar, checkBox, groupCover,
          groupLayer, creator, groupContent, groupMemberCount, groupTitle, time, userNickname,
          viewSpace);
    }
    // getResourceName converts id into a package:id/entry string, ending in id/tv_creator in the
    // example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
