/*
 * Binds the item_mine_course_create_lesson layout: a LinearLayout root holding an edit text, a
 * close icon, a cover image, an add container, an index text and a plain divider view. The fields
 * use short names that differ from the IDs: et_title goes to title, iv_close to close, iv_cover to
 * cover, layout_add to addLayout, tv_index to index and view_divider to divider. bind resolves all
 * six by ID and passes them positionally to the constructor.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMineCourseCreateLessonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final AppCompatTextView index;

  /**
   * Typed as plain View, so any view class under view_divider satisfies bind.
   */
  @NonNull
  public final View divider;

  public ItemMineCourseCreateLessonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText title, @NonNull AppCompatImageView close,
      @NonNull ShapeableImageView cover, @NonNull FrameLayout addLayout,
      @NonNull AppCompatTextView index, @NonNull View divider) {
    this.rootView = rootView;
    this.title = title;
    this.close = close;
    this.cover = cover;
    this.addLayout = addLayout;
    this.index = index;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCourseCreateLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCourseCreateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_mine_course_create_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCourseCreateLessonBinding bind(@NonNull View rootView) {
    int id;
    // The locals keep the ID-style names (etTitle, ivClose and so on) and take the short field
    // names only at construction. Each ID is stored before its lookup, so a break reports the
    // right one.
    missingId: {
      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_add;
      FrameLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise, raised only
      // after all six lookups succeed.
      return new ItemMineCourseCreateLessonBinding((LinearLayout) rootView, etTitle, ivClose,
          ivCover, layoutAdd, tvIndex, viewDivider);
    }
    // If view_divider alone were absent, the first five lookups would pass and the message would
    // end with id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
