/*
 * Wraps the item_chat_face layout. inflate builds the tree and bind finds four children by id:
 * avatar, check box, cover and time. bind throws NullPointerException naming the first one it
 * cannot find, so a returned binding has all five fields set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFaceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final BLImageView checkBox;

  public final ShapeableImageView cover;

  public final AppCompatTextView time;

  public ItemChatFaceBinding(ConstraintLayout rootView,
      ShapeableImageView avatar, BLImageView checkBox,
      ShapeableImageView cover, AppCompatTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.cover = cover;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false leaves the root detached, and no parent shapes its layout
   * params.
   */
  public static ItemChatFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatFaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when the flag is set. A true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order of avatar, check box, cover and time decides which id is reported when
   * several are absent. With only iv_cover and tv_time missing, the message names iv_cover. A
   * wrong view class under an id, or a root that is not a ConstraintLayout, throws
   * ClassCastException instead.
   */
  public static ItemChatFaceBinding bind(View rootView) {
    // id is set before each lookup, so a missing view is reported by its own id.
    int id;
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

      id = R.id.iv_cover;
      ShapeableImageView cover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemChatFaceBinding((ConstraintLayout) rootView, avatar, checkBox, cover, time);
    }
    // The resource name in package:id/entry form replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
