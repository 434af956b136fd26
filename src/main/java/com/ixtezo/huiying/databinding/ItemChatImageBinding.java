/*
 * Wraps the item_chat_image layout. inflate builds the tree, and bind finds the avatar, check box,
 * cover and time views by id. bind throws NullPointerException naming the first one not found, so
 * a returned binding has all its fields set.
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

public final class ItemChatImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final BLImageView checkBox;

  public final ShapeableImageView cover;

  public final AppCompatTextView time;

  public ItemChatImageBinding(ConstraintLayout rootView,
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
   * A null parent and false leave the root detached, with no layout params taken from a parent.
   */
  public static ItemChatImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately and only on request. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so with iv_avatar and iv_cover both absent, only iv_avatar is
   * reported. A view of the wrong class under an id, or a root that is not a ConstraintLayout,
   * throws ClassCastException instead.
   */
  public static ItemChatImageBinding bind(View rootView) {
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

      return new ItemChatImageBinding((ConstraintLayout) rootView, avatar, checkBox, cover, time);
    }
    // The id is turned into its package:id/entry resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
