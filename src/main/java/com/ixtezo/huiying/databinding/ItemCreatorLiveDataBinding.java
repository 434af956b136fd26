/*
 * Binds the item_creator_live_data layout, whose LinearLayout root holds a cover area, a title and
 * time, and a set of metric labels and values. Either inflate overload builds the tree from the
 * layout resource and calls bind, which looks up thirteen children by id in field order. The first
 * child it cannot find stops the search and leads to an exception naming that id. Only when every
 * lookup succeeds does bind call the constructor, so each field of the result refers to a view in
 * the same tree.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ItemCreatorLiveDataBinding。
 *
 * <p>对应布局文件：item_creator_live_data。
 */
public final class ItemCreatorLiveDataBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCommentValue;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvGiftLabel;

  @NonNull
  public final AppCompatTextView tvGiftValue;

  @NonNull
  public final AppCompatTextView tvPopularityValue;

  @NonNull
  public final AppCompatTextView tvPraiseValue;

  @NonNull
  public final AppCompatTextView tvShareValue;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores all fourteen references without checks; bind supplies them only after each lookup has
   * returned non-null.
   */
  public ItemCreatorLiveDataBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull FrameLayout layoutCover,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCommentValue,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvGiftLabel,
      @NonNull AppCompatTextView tvGiftValue, @NonNull AppCompatTextView tvPopularityValue,
      @NonNull AppCompatTextView tvPraiseValue, @NonNull AppCompatTextView tvShareValue,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
    this.tvCategory = tvCategory;
    this.tvCommentValue = tvCommentValue;
    this.tvDuration = tvDuration;
    this.tvGiftLabel = tvGiftLabel;
    this.tvGiftValue = tvGiftValue;
    this.tvPopularityValue = tvPopularityValue;
    this.tvPraiseValue = tvPraiseValue;
    this.tvShareValue = tvShareValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes from XML produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent is used only to build the root's LayoutParams; attaching is left to the
    // lines below.
    View root = inflater.inflate(R.layout.item_creator_live_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent on this path fails here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 XML 布局根 View 绑定成 ViewBinding。
   */
  @NonNull
  public static ItemCreatorLiveDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // The lookups run in constructor-argument order, from iv_cover to view_divider. For example,
      // if tv_gift_label and tv_time are both absent, the search passes iv_cover, layout_cover,
      // tv_category, tv_comment_value and tv_duration, then exits with id equal to
      // R.id.tv_gift_label, and tv_time is never checked.
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_comment_value;
      AppCompatTextView tvCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_gift_label;
      AppCompatTextView tvGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLabel == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      AppCompatTextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tv_popularity_value;
      AppCompatTextView tvPopularityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityValue == null) {
        break missingId;
      }

      id = R.id.tv_praise_value;
      AppCompatTextView tvPraiseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseValue == null) {
        break missingId;
      }

      id = R.id.tv_share_value;
      AppCompatTextView tvShareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShareValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a missing divider is reported only after all twelve earlier
      // views were found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though all children were found.
      return new ItemCreatorLiveDataBinding((LinearLayout) rootView, ivCover, layoutCover,
          tvCategory, tvCommentValue, tvDuration, tvGiftLabel, tvGiftValue, tvPopularityValue,
          tvPraiseValue, tvShareValue, tvTime, tvTitle, viewDivider);
    }
    // Example message: "Missing required view with ID: com.ixtezo.huiying:id/view_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
