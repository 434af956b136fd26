/*
 * Binds the item_mine_course layout: a FrameLayout root exposed both as rootView and as frame, two
 * ShapeableImageViews, four container layouts, and eight text views, two of them BLTextViews.
 * inflate builds the tree and delegates to bind, which resolves fourteen children one after
 * another and builds the instance only when all exist. A single missing child, even one the caller
 * never touches, makes bind throw. Layout edits that drop or rename an ID must therefore be
 * matched here.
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
import com.noober.background.view.BLTextView;

public final class ItemMineCourseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView: bind assigns the cast root, not a looked-up child, so changes to
   * one affect the other.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * The four layout fields are containers; like the other views, each must exist or bind throws.
   */
  @NonNull
  public final LinearLayout layoutColumn;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final FrameLayout layoutRibbon;

  @NonNull
  public final LinearLayout layoutStudy;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvLessonCount;

  /**
   * tvMore and tvStudy are BLTextView while the other text views are AppCompatTextView. A lookup
   * whose view has the wrong class fails with ClassCastException at assignment, not through the
   * missing-ID path.
   */
  @NonNull
  public final BLTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final BLTextView tvStudy;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Sixteen parameters matched by position; bind passes them in field order. Swapping two of the
   * same type, such as ivAvatar and ivCover, would compile and leave the fields pointing at the
   * wrong views.
   */
  public ItemMineCourseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull LinearLayout layoutColumn, @NonNull FrameLayout layoutCover,
      @NonNull FrameLayout layoutRibbon, @NonNull LinearLayout layoutStudy,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvIntro,
      @NonNull AppCompatTextView tvLessonCount, @NonNull BLTextView tvMore,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvStatus,
      @NonNull BLTextView tvStudy, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layoutColumn = layoutColumn;
    this.layoutCover = layoutCover;
    this.layoutRibbon = layoutRibbon;
    this.layoutStudy = layoutStudy;
    this.tvCategory = tvCategory;
    this.tvIntro = tvIntro;
    this.tvLessonCount = tvLessonCount;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_mine_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is recorded, so a non-FrameLayout root throws ClassCastException rather
      // than producing the missing-ID message.
      FrameLayout frame = (FrameLayout) rootView;

      // From here each step records its ID first. With fourteen lookups, a layout lacking both
      // tv_status and tv_title reports tv_status, because it is checked first.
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

      id = R.id.layout_column;
      LinearLayout layoutColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutColumn == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_ribbon;
      FrameLayout layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }

      id = R.id.layout_study;
      LinearLayout layoutStudy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudy == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_lesson_count;
      AppCompatTextView tvLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BLTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_study;
      BLTextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here and refers to the same object as frame.
      return new ItemMineCourseBinding((FrameLayout) rootView, frame, ivAvatar, ivCover,
          layoutColumn, layoutCover, layoutRibbon, layoutStudy, tvCategory, tvIntro, tvLessonCount,
          tvMore, tvNickname, tvStatus, tvStudy, tvTitle);
    }
    // The name comes from the root's Resources; a layout missing layout_ribbon, for example,
    // produces a message ending in id/layout_ribbon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
