/*
 * Holds typed references to eight views of the activity_select_photo layout and the
 * SelectPhotoActivity that handles their clicks. Static inflate and bind factories all end in
 * ViewDataBinding calls with that layout id. setActivity is left to the subclass, which reads the
 * shared mActivity field on its next bind. getActivity only reads that field.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.ui.common.activity.SelectPhotoActivity;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  /**
   * Null until setActivity is first called. The subclass reads it during executeBindings, not at
   * click time.
   */
  public SelectPhotoActivity mActivity;

  public final AppCompatImageView backImage;

  public final AppCompatTextView tvDone;

  public final AppCompatTextView tvEdit;

  public final AppCompatTextView tvEmpty;

  public final ConstraintLayout layoutBottom;

  public final LinearLayout titleBar;

  public final RecyclerView photosRecycler;

  public final AppCompatTextView tvTitle;

  /**
   * Arguments are grouped by type rather than following field order, and the body assigns each one
   * to its same-named field. Several are AppCompatTextView, so a misplaced argument swaps views
   * without any error.
   */
  public ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, ConstraintLayout layoutBottom, LinearLayout titleBar,
      RecyclerView photosRecycler, AppCompatTextView tvDone, AppCompatTextView tvEdit,
      AppCompatTextView tvEmpty, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.layoutBottom = layoutBottom;
    this.titleBar = titleBar;
    this.photosRecycler = photosRecycler;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * passing null removes the click listeners of backImage, tvDone and tvEdit on the next
   * bind.
   */
  public abstract void setActivity(SelectPhotoActivity activity);

  /**
   * Returns the last value passed to setActivity, even before executeBindings has applied it to
   * the views.
   */
  @Nullable
  public SelectPhotoActivity getActivity() {
    return mActivity;
  }

  /**
   * The lookup result is discarded, and the four-argument overload below does the inflation.
   */
  public static ActivitySelectPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Root and attachToRoot are passed straight to inflateInternal with the activity_select_photo
   * layout id.
   */
  public static ActivitySelectPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixtezo.huiying.R.layout.activity_select_photo, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument form with a null component, which means no parent and no attach.
   */
  public static ActivitySelectPhotoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller places the returned root itself.
   */
  public static ActivitySelectPhotoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixtezo.huiying.R.layout.activity_select_photo, null, false, component);
  }

  public static ActivitySelectPhotoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Binds a view already inflated from activity_select_photo, and casts the result to this type.
   */
  public static ActivitySelectPhotoBinding bind(View view, Object component) {
    return (ActivitySelectPhotoBinding)bind(component, view, com.ixtezo.huiying.R.layout.activity_select_photo);
  }
}
