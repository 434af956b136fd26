/*
 * Turns the item_creator_center_feed layout, which has a ConstraintLayout root, into a holder of
 * ten typed child views. inflate creates the tree from the layout resource, optionally adds it to
 * a parent, and then hands the root to bind. bind looks up the children one at a time in a fixed
 * order and fails fast on the first one it cannot find. A successfully built instance therefore
 * holds a non-null reference to every child.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ItemCreatorCenterFeedBinding。
 *
 * <p>对应布局文件：item_creator_center_feed。
 */
public final class ItemCreatorCenterFeedBinding implements ViewBinding {
  /**
   * The root view, kept with its concrete ConstraintLayout type so getRoot can return it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAuthorAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvMeta;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the references as given and runs no validation; bind has already checked each view for
   * null before it calls this.
   */
  public ItemCreatorCenterFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAuthorAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull LinearLayout layoutAuthor, @NonNull LinearLayout layoutContent,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBadge, @NonNull AppCompatTextView tvMeta,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivCover = ivCover;
    this.layoutAuthor = layoutAuthor;
    this.layoutContent = layoutContent;
    this.tvAction = tvAction;
    this.tvAuthor = tvAuthor;
    this.tvBadge = tvBadge;
    this.tvMeta = tvMeta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorCenterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorCenterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent is still passed so it can supply
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_creator_center_feed, parent, false);
    if (attachToParent) {
      // The caller asked for attaching, which only works with a non-null parent; addView runs
      // before bind, so the tree is already in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemCreatorCenterFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // The lookups follow the order of the fields. For example, with iv_cover absent,
      // iv_author_avatar is found first, then the iv_cover lookup returns null and the block exits
      // with id equal to R.id.iv_cover. The eight later views are never searched.
      id = R.id.iv_author_avatar;
      ShapeableImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_meta;
      AppCompatTextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemCreatorCenterFeedBinding((ConstraintLayout) rootView, ivAuthorAvatar, ivCover,
          layoutAuthor, layoutContent, tvAction, tvAuthor, tvBadge, tvMeta, tvSubtitle, tvTitle);
    }
    // Example message: "Missing required view with ID: com.ixtezo.huiying:id/iv_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
