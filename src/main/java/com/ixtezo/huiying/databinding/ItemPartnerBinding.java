/*
 * Binds the item_partner layout: a BLConstraintLayout root with an avatar, an action FrameLayout
 * and five text views, four of them BLTextView. inflate creates the tree and calls bind. bind
 * casts the root once for rootLayout and then checks the six child ids in order, throwing with the
 * first missing name. rootView and rootLayout refer to the same object.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPartnerBinding implements ViewBinding {
  public final BLConstraintLayout rootView;

  /**
   * This is the same view as rootView, held a second time under the layout's own root id name. It
   * comes from casting the root, not from an id lookup.
   */
  public final BLConstraintLayout rootLayout;

  public final ShapeableImageView ivAvatar;

  public final FrameLayout layoutPartnerAction;

  public final BLTextView tvChat;

  public final BLTextView tvContent;

  public final AppCompatTextView tvNickname;

  public final BLTextView tvStatus;

  public final BLTextView tvTitle;

  public ItemPartnerBinding(BLConstraintLayout rootView,
      BLConstraintLayout rootLayout, ShapeableImageView ivAvatar,
      FrameLayout layoutPartnerAction, BLTextView tvChat,
      BLTextView tvContent, AppCompatTextView tvNickname,
      BLTextView tvStatus, BLTextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.layoutPartnerAction = layoutPartnerAction;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPartnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPartnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for building layout params. Attaching is done below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPartnerBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a BLConstraintLayout throws
      // ClassCastException here rather than the missing-view exception, and id stays unassigned on
      // that path.
      BLConstraintLayout rootLayout = (BLConstraintLayout) rootView;

      // From here on, each lookup writes its id before searching, so a break reports the right
      // view. The order is avatar, action layout, chat, content, nickname, status, title.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_partner_action;
      FrameLayout layoutPartnerAction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPartnerAction == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      BLTextView tvChat = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BLTextView tvContent = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It passes the same object that rootLayout
      // holds.
      return new ItemPartnerBinding((BLConstraintLayout) rootView, rootLayout, ivAvatar,
          layoutPartnerAction, tvChat, tvContent, tvNickname, tvStatus, tvTitle);
    }
    // This line is reached only through a break, which always happens after id has been assigned
    // by a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
