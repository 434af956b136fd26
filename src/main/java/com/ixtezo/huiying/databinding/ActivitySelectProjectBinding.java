/*
 * Holds typed references to 29 views of the activity_select_project layout and the
 * SelectProjectActivity that receives their clicks. The views include a header, six media filter
 * layouts with five option texts, two recyclers, a fragment container, and four bottom tabs that
 * each have an indicator. Static inflate and bind factories all end in ViewDataBinding calls with
 * that layout id. The subclass implements setActivity and decides which views get listeners;
 * getActivity only reads the shared mActivity field.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity;

public abstract class ActivitySelectProjectBinding extends ViewDataBinding {
  /**
   * Null until setActivity is first called. The subclass reads it during executeBindings.
   */
  public SelectProjectActivity mActivity;

  public final AppCompatImageView backButton;

  public final LinearLayout bottomNavLayout;

  public final LinearLayout headerLayout;

  public final AppCompatImageView headerImage;

  /**
   * Filled from the constructor's indicatorTabAlbum argument. indicatorCircle and indicatorPartner
   * are filled the same way, while indicatorTabText keeps its parameter name.
   */
  public final View indicatorAlbum;

  public final View indicatorCircle;

  public final View indicatorPartner;

  public final View indicatorTabText;

  /**
   * Filled from the layoutMediaFilters argument. This is a different view from the six
   * mediaFilterLayoutOption fields.
   */
  public final LinearLayout layoutMediaFilters;

  public final ConstraintLayout layoutSelectedPanel;

  /**
   * There are six option layouts but only five option texts, so mediaFilterLayoutOption6 has no
   * textOption counterpart.
   */
  public final LinearLayout mediaFilterLayoutOption1;

  public final LinearLayout mediaFilterLayoutOption2;

  public final LinearLayout mediaFilterLayoutOption3;

  public final LinearLayout mediaFilterLayoutOption4;

  public final LinearLayout mediaFilterLayoutOption5;

  public final LinearLayout mediaFilterLayoutOption6;

  /**
   * Filled from the projectFragmentContainer argument. It is one of the views the subclass finds
   * by id rather than by tag.
   */
  public final FragmentContainerView projectFragmentContainer;

  public final RecyclerView recyclerMedia;

  public final RecyclerView recyclerSelected;

  /**
   * Filled from the mediaFilterTextOption1 parameter. textOption2 to textOption5 take
   * mediaFilterTextOption2 to mediaFilterTextOption5 in the same way.
   */
  public final AppCompatTextView textOption1;

  public final AppCompatTextView textOption2;

  public final AppCompatTextView textOption3;

  public final AppCompatTextView textOption4;

  public final AppCompatTextView textOption5;

  public final AppCompatTextView tvTabAlbum;

  public final AppCompatTextView tvTabCircle;

  public final AppCompatTextView tvTabPartner;

  public final AppCompatTextView tvTabText;

  public final AppCompatTextView tvTitle;

  /**
   * Takes 29 views in an order grouped by type, not by field order. Many views share a type, so
   * shifting two arguments gives no compile or cast error, only swapped views. For example, the
   * first four View arguments become indicatorAlbum, indicatorCircle, indicatorPartner and
   * indicatorTabText, in that order.
   */
  public ActivitySelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorTabAlbum, View indicatorTabCircle, View indicatorTabPartner,
      View indicatorTabText, AppCompatImageView backButton, AppCompatImageView headerImage,
      LinearLayout bottomNavLayout, LinearLayout headerLayout, LinearLayout layoutMediaFilters,
      ConstraintLayout layoutSelectedPanel, LinearLayout mediaFilterLayoutOption1,
      LinearLayout mediaFilterLayoutOption2, LinearLayout mediaFilterLayoutOption3,
      LinearLayout mediaFilterLayoutOption4, LinearLayout mediaFilterLayoutOption5,
      LinearLayout mediaFilterLayoutOption6, FragmentContainerView projectFragmentContainer,
      RecyclerView recyclerMedia, RecyclerView recyclerSelected,
      AppCompatTextView mediaFilterTextOption1, AppCompatTextView mediaFilterTextOption2,
      AppCompatTextView mediaFilterTextOption3, AppCompatTextView mediaFilterTextOption4,
      AppCompatTextView mediaFilterTextOption5, AppCompatTextView tvTabAlbum,
      AppCompatTextView tvTabCircle, AppCompatTextView tvTabPartner, AppCompatTextView tvTabText,
      AppCompatTextView tvTitle) {
    // The local field count is passed through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorAlbum = indicatorTabAlbum;
    this.indicatorCircle = indicatorTabCircle;
    this.indicatorPartner = indicatorTabPartner;
    this.indicatorTabText = indicatorTabText;
    this.backButton = backButton;
    this.headerImage = headerImage;
    this.bottomNavLayout = bottomNavLayout;
    this.headerLayout = headerLayout;
    this.layoutMediaFilters = layoutMediaFilters;
    this.layoutSelectedPanel = layoutSelectedPanel;
    this.mediaFilterLayoutOption1 = mediaFilterLayoutOption1;
    this.mediaFilterLayoutOption2 = mediaFilterLayoutOption2;
    this.mediaFilterLayoutOption3 = mediaFilterLayoutOption3;
    this.mediaFilterLayoutOption4 = mediaFilterLayoutOption4;
    this.mediaFilterLayoutOption5 = mediaFilterLayoutOption5;
    this.mediaFilterLayoutOption6 = mediaFilterLayoutOption6;
    this.projectFragmentContainer = projectFragmentContainer;
    this.recyclerMedia = recyclerMedia;
    this.recyclerSelected = recyclerSelected;
    this.textOption1 = mediaFilterTextOption1;
    this.textOption2 = mediaFilterTextOption2;
    this.textOption3 = mediaFilterTextOption3;
    this.textOption4 = mediaFilterTextOption4;
    this.textOption5 = mediaFilterTextOption5;
    this.tvTabAlbum = tvTabAlbum;
    this.tvTabCircle = tvTabCircle;
    this.tvTabPartner = tvTabPartner;
    this.tvTabText = tvTabText;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(SelectProjectActivity activity);

  /**
   * Returns the last value given to setActivity, even before the next executeBindings has applied
   * it.
   */
  @Nullable
  public SelectProjectActivity getActivity() {
    return mActivity;
  }

  /**
   * The lookup result is discarded, and the four-argument overload below does the inflation.
   */
  public static ActivitySelectProjectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Root and attachToRoot are passed straight to inflateInternal with the activity_select_project
   * layout id.
   */
  public static ActivitySelectProjectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixtezo.huiying.R.layout.activity_select_project, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument form with a null component, which means no parent and no attach.
   */
  public static ActivitySelectProjectBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller places the returned root itself.
   */
  public static ActivitySelectProjectBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixtezo.huiying.R.layout.activity_select_project, null, false, component);
  }

  public static ActivitySelectProjectBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Binds a view already inflated from activity_select_project instead of inflating one, and casts
   * the result to this type.
   */
  public static ActivitySelectProjectBinding bind(View view, Object component) {
    return (ActivitySelectProjectBinding)bind(component, view, com.ixtezo.huiying.R.layout.activity_select_project);
  }
}
