/*
 * Gives typed access to the item_mine_course_option layout: its FrameLayout root, a sparkle image
 * and an option text view. Inflation and binding share one path through bind, so every instance it
 * returns has both children.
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

public final class ItemMineCourseOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView ivSparkle;

  @NonNull
  public final AppCompatTextView tvOption;

  public ItemMineCourseOptionBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView ivSparkle, @NonNull AppCompatTextView tvOption) {
    this.root = root;
    this.ivSparkle = ivSparkle;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineCourseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCourseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params on the root and
    // leaves the add to the next step.
    View root = inflater.inflate(R.layout.item_mine_course_option, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCourseOptionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in order, iv_sparkle then tv_option; the first null one stops the search, so
    // only one missing id is ever reported.
    missingId: {
      id = R.id.iv_sparkle;
      AppCompatImageView ivSparkle = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkle == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or the cast throws ClassCastException.
      return new ItemMineCourseOptionBinding((FrameLayout) rootView, ivSparkle, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
