/*
 * Binds the item_user_info_group layout: a BLConstraintLayout root with nine child views. They are
 * a review state text, avatar and cover images, a more-action icon, content, nickname and title
 * texts, a plain View and a BLView. Both inflate overloads end in bind, which looks up each child
 * by id in constructor-parameter order and throws at the first one not found. rootLayout and root
 * are the same view.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

public final class ItemUserInfoGroupBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout root;

  @NonNull
  public final AppCompatTextView reviewState;

  @NonNull
  public final BLConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMoreAction;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Looked up with R.id.view and typed as a plain View, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final BLView viewStroke;

  /**
   * Takes eleven arguments, several of the same type: four AppCompatTextView, two
   * ShapeableImageView and two BLConstraintLayout. The compiler does not catch a swap among
   * same-typed ones, so callers must keep this order.
   */
  public ItemUserInfoGroupBinding(@NonNull BLConstraintLayout root,
      @NonNull AppCompatTextView reviewState, @NonNull BLConstraintLayout rootLayout,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivMoreAction, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBar, @NonNull BLView viewStroke) {
    this.root = root;
    this.reviewState = reviewState;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMoreAction = ivMoreAction;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_user_info_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoGroupBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.ReviewState;
      AppCompatTextView reviewState = ViewBindings.findChildViewById(rootView, id);
      if (reviewState == null) {
        break missingId;
      }

      // The root cast sits between the first and second lookups. A missing ReviewState view is
      // therefore reported before a root of the wrong type raises ClassCastException.
      BLConstraintLayout rootLayout = (BLConstraintLayout) rootView;
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      AppCompatImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup is typed only as View, so any kind of view carrying this id satisfies it.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      BLView viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      return new ItemUserInfoGroupBinding((BLConstraintLayout) rootView, reviewState, rootLayout,
          ivAvatar, ivCover, ivMoreAction, tvContent, tvNickname, tvTitle, viewBar, viewStroke);
    }
    // id keeps the value set just before the failing lookup. If every view but view_stroke exists,
    // the message names view_stroke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
