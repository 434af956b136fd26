/*
 * Wraps the row layout R.layout.item_discover_search_user as typed references to its root and six
 * child views. Both inflate overloads inflate the layout and then call bind, and bind can also
 * wrap a view that was inflated elsewhere, so every path checks the same ids in the same order. An
 * instance only holds the references passed to its constructor and does nothing after it is built.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverSearchUserBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind fills it by casting the view it was
   * given, so a root that is not a ConstraintLayout fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivAvatar;

  public final AppCompatImageView ivVerify;

  /**
   * This is the same object as rootView. bind takes it from the cast root view, not from a child
   * lookup.
   */
  public final ConstraintLayout containerLayout;

  public final AppCompatTextView tvAppreciate;

  public final AppCompatTextView tvHuiyingNo;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvXinxin;

  public ItemDiscoverSearchUserBinding(ConstraintLayout rootView,
      ShapeableImageView ivAvatar, AppCompatImageView ivVerify,
      ConstraintLayout containerLayout, AppCompatTextView tvAppreciate,
      AppCompatTextView tvHuiyingNo, AppCompatTextView tvNickname,
      AppCompatTextView tvXinxin) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVerify = ivVerify;
    this.containerLayout = containerLayout;
    this.tvAppreciate = tvAppreciate;
    this.tvHuiyingNo = tvHuiyingNo;
    this.tvNickname = tvNickname;
    this.tvXinxin = tvXinxin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDiscoverSearchUserBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverSearchUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view here. The parent
    // is still passed so that the root's layout params are generated for it, and attaching is left
    // to addView below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_discover_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverSearchUserBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup writes its id into id before searching. Breaking out of this block therefore
    // leaves the id of the view that was not found for the message after the block.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      // The root itself is used here, so this step sets no id and can never break out of the
      // block. It runs after the avatar and verify lookups, so a wrong root type is reported only
      // once those two views are found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_appreciate;
      AppCompatTextView tvAppreciate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciate == null) {
        break missingId;
      }

      id = R.id.tv_huiying_no;
      AppCompatTextView tvHuiyingNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyingNo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_xinxin;
      AppCompatTextView tvXinxin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXinxin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemDiscoverSearchUserBinding((ConstraintLayout) rootView, ivAvatar, ivVerify,
          containerLayout, tvAppreciate, tvHuiyingNo, tvNickname, tvXinxin);
    }
    // Missing views surface as NullPointerException with the full resource name, e.g.
    // "com.ixtezo.huiying:id/tv_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
