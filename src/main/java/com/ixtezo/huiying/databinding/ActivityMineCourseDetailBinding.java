/*
 * Declares the views of the course-detail layout as final fields and offers static inflate and
 * bind entry points for that layout. Each entry point delegates to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_mine_course_detail and casts the result to this
 * type. The activity field, together with the abstract setActivity, lets a subclass send clicks to
 * MineCourseDetailActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.MineCourseDetailActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityMineCourseDetailBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final AppCompatImageView backButton;

  public final AppCompatTextView buyButton;

  public final ShapeableImageView coverImage;

  public final AppCompatImageView heartIcon;

  public final BLLinearLayout infoLayout;

  public final ConstraintLayout titleBar;

  public final LinearLayout lessonList;

  public final AppCompatImageView shareButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView workCount;

  public final AppCompatTextView workLabel;

  public final AppCompatImageView workIcon;

  public final AppCompatImageView verifyIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView appreciateText;

  public final AppCompatTextView authorBadge;

  public final AppCompatTextView chapterText;

  public final AppCompatTextView courseTitle;

  public final AppCompatTextView heartCount;

  public final AppCompatTextView heartLabel;

  public final AppCompatTextView introText;

  public final AppCompatTextView lessonTotal;

  public final AppCompatTextView redeemText;

  public final NestedScrollView scrollContent;

  public final BLTextView actionText;

  /**
   * Null until setActivity runs. The subclass's click callbacks read it at click time and do
   * nothing while it is null.
   */
  public MineCourseDetailActivity activity;

  /**
   * The parameter order differs from the field order. The subclass passes its bindings slots by
   * position in this order, so reordering parameters without changing that call assigns views to
   * the wrong fields or breaks the casts.
   */
  public ActivityMineCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarImage, AppCompatImageView backButton,
      ShapeableImageView coverImage, AppCompatImageView heartIcon, AppCompatImageView shareButton,
      AppCompatImageView verifyIcon, AppCompatImageView workIcon, BLLinearLayout infoLayout,
      ConstraintLayout contentLayout, LinearLayout lessonList, NestedScrollView scrollContent,
      ConstraintLayout titleBar, AppCompatTextView appreciateText, AppCompatTextView authorBadge,
      AppCompatTextView chapterText, AppCompatTextView courseTitle, AppCompatTextView heartCount,
      AppCompatTextView heartLabel, AppCompatTextView introText, AppCompatTextView lessonTotal,
      AppCompatTextView buyButton, BLTextView actionText, AppCompatTextView redeemText,
      AppCompatTextView titleText, AppCompatTextView workCount, AppCompatTextView workLabel) {
    // _localFieldCount is the number of observable fields the base tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.buyButton = buyButton;
    this.coverImage = coverImage;
    this.heartIcon = heartIcon;
    this.infoLayout = infoLayout;
    this.titleBar = titleBar;
    this.lessonList = lessonList;
    this.shareButton = shareButton;
    this.contentLayout = contentLayout;
    this.workCount = workCount;
    this.workLabel = workLabel;
    this.workIcon = workIcon;
    this.verifyIcon = verifyIcon;
    this.titleText = titleText;
    this.appreciateText = appreciateText;
    this.authorBadge = authorBadge;
    this.chapterText = chapterText;
    this.courseTitle = courseTitle;
    this.heartCount = heartCount;
    this.heartLabel = heartLabel;
    this.introText = introText;
    this.lessonTotal = lessonTotal;
    this.redeemText = redeemText;
    this.scrollContent = scrollContent;
    this.actionText = actionText;
  }

  /**
   * A subclass stores the activity here and schedules a rebind so its click handling uses it.
   */
  public abstract void setActivity(MineCourseDetailActivity activity);

  /**
   * Passes a null component. When attachToRoot is true, the inflated layout is added to root.
   */
  public static ActivityMineCourseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityMineCourseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityMineCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_course_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given layout params from a
   * parent.
   */
  public static ActivityMineCourseDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityMineCourseDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityMineCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_course_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_mine_course_detail, since that layout id is passed to
   * ViewDataBinding.bind.
   */
  public static ActivityMineCourseDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityMineCourseDetailBinding bind(View view,
      Object component) {
    return (ActivityMineCourseDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_course_detail);
  }
}
