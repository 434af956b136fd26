/*
 * Wraps the item_chat_image_self layout. inflate creates the view tree and bind looks up its
 * avatar, check box, cover and time children by id, keeping them with the root in final fields. A
 * missing id stops the lookups and raises a NullPointerException that names it, so none of a
 * returned binding's fields is null.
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

public final class ItemChatImageSelfBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final BLImageView checkBox;

  public final ShapeableImageView cover;

  public final AppCompatTextView time;

  public ItemChatImageSelfBinding(ConstraintLayout rootView,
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
   * Passing a null parent and false leaves the root unattached and without parent-derived layout
   * params.
   */
  public static ItemChatImageSelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatImageSelfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView below, so it is never attached twice. A
    // true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_image_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. With tv_time alone missing, the first three
   * lookups succeed and the message names tv_time. Class mismatches under an id, or a
   * non-ConstraintLayout root, throw ClassCastException.
   */
  public static ItemChatImageSelfBinding bind(View rootView) {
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

      return new ItemChatImageSelfBinding((ConstraintLayout) rootView, avatar, checkBox, cover,
          time);
    }
    // getResourceName gives the package:id/entry form of the failed id, so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
