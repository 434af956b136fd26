/*
 * Holds typed references to the children of the item_creator_work_data layout, so callers read
 * fields instead of repeating id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id, in declaration order, and constructs
 * the binding only when all twelve are present. Every field is final and set once in the
 * constructor, and the instance keeps no other state. A layout whose root is not a LinearLayout,
 * or that lacks any listed id, fails inside bind rather than later, when a field is used.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 创作数据页作品列表项绑定
*/
public final class ItemCreatorWorkDataBinding implements ViewBinding {
  /**
   * Root of the inflated item. bind casts the view it receives to LinearLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final AppCompatTextView tvCollectValue;

  @NonNull
  public final AppCompatTextView tvCommentValue;

  @NonNull
  public final AppCompatTextView tvPraiseValue;

  @NonNull
  public final AppCompatTextView tvShareValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewValue;

  /**
   * Declared as a plain View because bind applies no cast to it, so a view of any type with this
   * id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the references as given, without checks. bind is the path that guarantees each one is
   * non-null, so a caller using this constructor directly must supply non-null views itself.
   */
  public ItemCreatorWorkDataBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivPlay,
      @NonNull FrameLayout layoutCover, @NonNull AppCompatTextView tvCollectValue,
      @NonNull AppCompatTextView tvCommentValue, @NonNull AppCompatTextView tvPraiseValue,
      @NonNull AppCompatTextView tvShareValue, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.layoutCover = layoutCover;
    this.tvCollectValue = tvCollectValue;
    this.tvCommentValue = tvCommentValue;
    this.tvPraiseValue = tvPraiseValue;
    this.tvShareValue = tvShareValue;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewValue = tvViewValue;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the LinearLayout type, which is narrower than the View declared by ViewBinding, so
   * callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static ItemCreatorWorkDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorWorkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is used only so the inflater can build
    // matching layout params for the root. With true, inflate would return the parent, and bind
    // would then receive the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_creator_work_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorWorkDataBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Every successful path returns from inside this labeled block. Reaching the code after the
    // block means a break happened, and id still holds the id whose lookup failed.
    missingId: {
      // id is assigned before each lookup so the error names the exact missing child. For example,
      // if tv_status and tv_time are both absent, the tv_status lookup breaks first and only
      // tv_status is reported.
      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      FrameLayout layoutCover = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.tv_collect_value;
      AppCompatTextView tvCollectValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectValue == null) {
        break missingId;
      }

      id = R.id.tv_comment_value;
      AppCompatTextView tvCommentValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentValue == null) {
        break missingId;
      }

      id = R.id.tv_praise_value;
      AppCompatTextView tvPraiseValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseValue == null) {
        break missingId;
      }

      id = R.id.tv_share_value;
      AppCompatTextView tvShareValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_value;
      AppCompatTextView tvViewValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All children have been found at this point. The root cast still throws ClassCastException
      // if the given view is not a LinearLayout.
      return new ItemCreatorWorkDataBinding((LinearLayout) rootView, ivCover, ivPlay, layoutCover,
          tvCollectValue, tvCommentValue, tvPraiseValue, tvShareValue, tvStatus, tvTime, tvTitle,
          tvViewValue, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
