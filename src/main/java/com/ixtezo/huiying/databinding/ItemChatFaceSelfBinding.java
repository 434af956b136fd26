/*
 * Wraps the item_chat_face_self layout. inflate builds the tree and hands its root to bind. bind
 * looks up the avatar, check box, cover and time views by id and keeps them in final fields beside
 * the root. The first id not found ends the lookups with a NullPointerException that names it, so
 * no field of a returned binding is null.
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

public final class ItemChatFaceSelfBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final BLImageView checkBox;

  public final ShapeableImageView cover;

  public final AppCompatTextView time;

  public ItemChatFaceSelfBinding(ConstraintLayout rootView,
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
   * A null parent and false means the root is not attached and gets no layout params from a
   * parent.
   */
  public static ItemChatFaceSelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatFaceSelfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the root from being added twice.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_chat_face_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so with iv_check_box and tv_time both absent, only
   * iv_check_box is reported. Each cast throws ClassCastException if the view found has another
   * class, and the root must be a ConstraintLayout.
   */
  public static ItemChatFaceSelfBinding bind(View rootView) {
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

      return new ItemChatFaceSelfBinding((ConstraintLayout) rootView, avatar, checkBox, cover,
          time);
    }
    // getResourceName yields a package:id/entry string, so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
