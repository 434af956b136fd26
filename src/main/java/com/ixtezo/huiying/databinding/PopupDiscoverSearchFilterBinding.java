/*
 * Turns the popup_discover_search_filter layout into a typed holder of its root BLLinearLayout and
 * ten children: two FrameLayouts and eight BLTextViews. Callers either use inflate, which inflates
 * the layout and passes the root to bind, or call bind directly on a view tree already built from
 * that layout. bind looks up each child by ID in a fixed order and calls the constructor only
 * after every lookup succeeds. The first missing ID ends the search with a NullPointerException
 * naming it, so bind never returns a binding that holds a null view.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupDiscoverSearchFilterBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it is given, so a root that is not a BLLinearLayout fails
   * with ClassCastException, and only after all child lookups have passed.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final FrameLayout flFold;

  @NonNull
  public final FrameLayout flReset;

  @NonNull
  public final BLTextView tvFilterMediaAll;

  @NonNull
  public final BLTextView tvFilterMediaImageText;

  @NonNull
  public final BLTextView tvFilterMediaVideo;

  @NonNull
  public final BLTextView tvFilterSortHot;

  @NonNull
  public final BLTextView tvFilterSortNew;

  @NonNull
  public final BLTextView tvFilterTimeDay;

  @NonNull
  public final BLTextView tvFilterTimeHalfYear;

  @NonNull
  public final BLTextView tvFilterTimeWeek;

  /**
   * Stores the references as given without checking them; the non-null guarantee comes from bind,
   * which both inflate overloads go through.
   */
  public PopupDiscoverSearchFilterBinding(@NonNull BLLinearLayout rootView, @NonNull FrameLayout flFold,
      @NonNull FrameLayout flReset, @NonNull BLTextView tvFilterMediaAll,
      @NonNull BLTextView tvFilterMediaImageText, @NonNull BLTextView tvFilterMediaVideo,
      @NonNull BLTextView tvFilterSortHot, @NonNull BLTextView tvFilterSortNew,
      @NonNull BLTextView tvFilterTimeDay, @NonNull BLTextView tvFilterTimeHalfYear,
      @NonNull BLTextView tvFilterTimeWeek) {
    this.rootView = rootView;
    this.flFold = flFold;
    this.flReset = flReset;
    this.tvFilterMediaAll = tvFilterMediaAll;
    this.tvFilterMediaImageText = tvFilterMediaImageText;
    this.tvFilterMediaVideo = tvFilterMediaVideo;
    this.tvFilterSortHot = tvFilterSortHot;
    this.tvFilterSortNew = tvFilterSortNew;
    this.tvFilterTimeDay = tvFilterTimeDay;
    this.tvFilterTimeHalfYear = tvFilterTimeHalfYear;
    this.tvFilterTimeWeek = tvFilterTimeWeek;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscoverSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the root are not applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscoverSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by addView below, so bind sees the same
    // root either way; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_discover_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscoverSearchFilterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it set to the ID that was not found, which the
    // message after the block reports.
    int id;
    missingId: {
      id = R.id.fl_fold;
      // Each lookup searches only the views under rootView, and the order of these checks decides
      // which ID is reported when several are missing.
      FrameLayout flFold = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFold == null) {
        break missingId;
      }

      id = R.id.fl_reset;
      FrameLayout flReset = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReset == null) {
        break missingId;
      }

      id = R.id.tv_filter_media_all;
      BLTextView tvFilterMediaAll = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMediaAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_media_image_text;
      BLTextView tvFilterMediaImageText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMediaImageText == null) {
        break missingId;
      }

      id = R.id.tv_filter_media_video;
      BLTextView tvFilterMediaVideo = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMediaVideo == null) {
        break missingId;
      }

      id = R.id.tv_filter_sort_hot;
      BLTextView tvFilterSortHot = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSortHot == null) {
        break missingId;
      }

      id = R.id.tv_filter_sort_new;
      BLTextView tvFilterSortNew = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSortNew == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_day;
      BLTextView tvFilterTimeDay = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_half_year;
      BLTextView tvFilterTimeHalfYear = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeHalfYear == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_week;
      BLTextView tvFilterTimeWeek = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeWeek == null) {
        break missingId;
      }

      return new PopupDiscoverSearchFilterBinding((BLLinearLayout) rootView, flFold, flReset,
          tvFilterMediaAll, tvFilterMediaImageText, tvFilterMediaVideo, tvFilterSortHot,
          tvFilterSortNew, tvFilterTimeDay, tvFilterTimeHalfYear, tvFilterTimeWeek);
    }
    // Example: if fl_fold is found but fl_reset is not, the block breaks with id equal to
    // R.id.fl_reset, the later eight lookups never run, and the message becomes the prefix
    // followed by that ID's resource name in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
