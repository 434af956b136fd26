/*
 * Typed view handles for the activity_mine_course_create layout: editable name and intro fields,
 * the cover image area, and the category, location and lesson rows. Most fields come from the
 * constructor arguments. tvIntroCount and tvCoverTip are instead looked up under the root with
 * findViewById while the object is built. The static inflate and bind overloads create instances
 * through ViewDataBinding, and setActivity is supplied by a subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.MineCourseCreateActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityMineCourseCreateBinding extends ViewDataBinding {
  @NonNull
  /** Looked up by id: a view the screen uses that the generated fields do not hold */
  public final AppCompatTextView tvIntroCount;
  public final AppCompatTextView tvCoverTip;
  public final BLTextView btnSave;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etIntro;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivCoverPlus;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout layoutLessons;

  /**
   * This is the binding of an included layout, not a plain view. The views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutPermissionTipBinding permissionTip;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvNameCount;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitleLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public MineCourseCreateActivity activity;

  /**
   * The argument order differs from the field order and matters only by position. Many arguments
   * share a type: eight AppCompatTextView, five AppCompatImageView and three LinearLayout.
   * Reordering them compiles but points fields at the wrong views.
   */
  public ActivityMineCourseCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etIntro, AppCompatEditText etName,
      AppCompatImageView ivBack, AppCompatImageView ivCover, AppCompatImageView ivCoverPlus,
      AppCompatImageView ivDelete, LinearLayout llCategory, FrameLayout flImage, LinearLayout layoutLessons,
      LinearLayout llLocation, LayoutPermissionTipBinding permissionTip,
      NestedScrollView scrollView, ConstraintLayout clRoot, AppCompatTextView tvCategory,
      AppCompatTextView tvTitleLabel, AppCompatTextView tvSubmit, AppCompatTextView tvNameCount,
      AppCompatTextView tvPrice, BLTextView btnSave, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Runs after super(). findViewById searches _root and its descendants and returns null when no
    // view carries the id, so these two fields depend on the layout keeping tv_intro_count and
    // tv_cover_tip.
    this.tvIntroCount = _root.findViewById(R.id.tv_intro_count);
    this.tvCoverTip = _root.findViewById(R.id.tv_cover_tip);
    // The remaining fields take their arguments unchanged, so each one is only as correct as the
    // argument position the caller filled.
    this.etIntro = etIntro;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivCoverPlus = ivCoverPlus;
    this.ivDelete = ivDelete;
    this.llCategory = llCategory;
    this.flImage = flImage;
    this.layoutLessons = layoutLessons;
    this.llLocation = llLocation;
    this.permissionTip = permissionTip;
    this.scrollView = scrollView;
    this.clRoot = clRoot;
    this.tvSubmit = tvSubmit;
    this.tvTitleLabel = tvTitleLabel;
    this.tvCategory = tvCategory;
    this.tvNameCount = tvNameCount;
    this.tvPrice = tvPrice;
    this.btnSave = btnSave;
    this.tvTip = tvTip;
  }

  public abstract void setActivity(@Nullable MineCourseCreateActivity activity);

  /**
   * Inflates without a parent, so the root is not attached and the caller must add it.
   */
  @NonNull
  public static ActivityMineCourseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMineCourseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCourseCreateBinding>inflateInternal(inflater, R.layout.activity_mine_course_create, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only shapes the
   * layout params.
   */
  @NonNull
  public static ActivityMineCourseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMineCourseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCourseCreateBinding>inflateInternal(inflater, R.layout.activity_mine_course_create, root, attachToRoot, component);
  }

  /**
   * For a view tree that already exists. It must be the root of activity_mine_course_create for
   * the fields and lookups to resolve.
   */
  @NonNull
  public static ActivityMineCourseCreateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id passed here selects the binding that the result is cast to.
   */
  @NonNull
  public static ActivityMineCourseCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMineCourseCreateBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_course_create);
  }
}
