/*
 * Gives typed access to a FrameLayout root holding three image views, a BLTextView and a title
 * text view. Callers obtain a binding from inflate, which builds the view tree from the layout
 * resource, or from bind on a tree they already have. bind finds the five children by id in
 * declaration order and returns the binding once all are present; if any is missing it stops at
 * that one and throws a NullPointerException naming its id. The references are final and fixed at
 * construction.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightImg;

  @NonNull
  public final AppCompatImageView ivSecondRightImg;

  @NonNull
  public final BLTextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Copies the arguments into fields without checks; the three image views share a type, so their
   * positions must not be mixed up.
   */
  public LayoutTitleBarBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivRightImg, @NonNull AppCompatImageView ivSecondRightImg,
      @NonNull BLTextView tvRightTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightImg = ivRightImg;
    this.ivSecondRightImg = ivSecondRightImg;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind expects to be a
    // FrameLayout; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // Adds the root by hand when asked; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_img;
      AppCompatImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.iv_second_right_img;
      AppCompatImageView ivSecondRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRightImg == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      // tv_right_title must be a BLTextView; any other view class under this id fails with
      // ClassCastException rather than reaching the null check.
      BLTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five views were found; the root must be a FrameLayout or the cast
      // throws.
      return new LayoutTitleBarBinding((FrameLayout) rootView, ivBack, ivRightImg, ivSecondRightImg,
          tvRightTitle, tvTitle);
    }
    // Example: if iv_second_right_img is the first view absent, id equals R.id.iv_second_right_img
    // and the message ends with id/iv_second_right_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
