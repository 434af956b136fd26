/*
 * Resolves the popup_search_filter layout into a binding with a BLConstraintLayout root and
 * fifteen child views: two FrameLayouts, twelve BLTextViews and one plain View. inflate inflates
 * the layout without attaching it, optionally adds it to the given parent, and delegates to bind.
 * bind checks the IDs one at a time in a fixed order and calls the constructor only after all
 * fifteen are found. A failure stops at the first missing ID and throws a NullPointerException
 * with that ID's resource name, so bind never returns a partly filled binding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSearchFilterBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the view it receives, so the root of the layout given to bind must
   * be a BLConstraintLayout.
   */
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFold;

  @NonNull
  public final FrameLayout flReset;

  @NonNull
  public final BLTextView tvFilterFormat;

  @NonNull
  public final BLTextView tvFilterFormatNoLimit;

  @NonNull
  public final BLTextView tvFilterFormatPictureText;

  @NonNull
  public final BLTextView tvFilterFormatVideo;

  @NonNull
  public final BLTextView tvFilterTime;

  @NonNull
  public final BLTextView tvFilterTimeDay;

  @NonNull
  public final BLTextView tvFilterTimeWeek;

  @NonNull
  public final BLTextView tvFilterTimeYear;

  @NonNull
  public final BLTextView tvFilterTotal;

  @NonNull
  public final BLTextView tvFilterTotalComment;

  @NonNull
  public final BLTextView tvFilterTotalLike;

  @NonNull
  public final BLTextView tvFilterTotalNew;

  /**
   * Typed as plain View, so bind assigns whatever view carries the view_line ID without a cast,
   * and any view class satisfies it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Keeps the references exactly as passed; nothing here checks for null, so code that builds a
   * binding this way rather than through bind must supply every view itself.
   */
  public PopupSearchFilterBinding(@NonNull BLConstraintLayout rootView,
      @NonNull FrameLayout flFold, @NonNull FrameLayout flReset,
      @NonNull BLTextView tvFilterFormat, @NonNull BLTextView tvFilterFormatNoLimit,
      @NonNull BLTextView tvFilterFormatPictureText, @NonNull BLTextView tvFilterFormatVideo,
      @NonNull BLTextView tvFilterTime, @NonNull BLTextView tvFilterTimeDay,
      @NonNull BLTextView tvFilterTimeWeek, @NonNull BLTextView tvFilterTimeYear,
      @NonNull BLTextView tvFilterTotal, @NonNull BLTextView tvFilterTotalComment,
      @NonNull BLTextView tvFilterTotalLike, @NonNull BLTextView tvFilterTotalNew,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flFold = flFold;
    this.flReset = flReset;
    this.tvFilterFormat = tvFilterFormat;
    this.tvFilterFormatNoLimit = tvFilterFormatNoLimit;
    this.tvFilterFormatPictureText = tvFilterFormatPictureText;
    this.tvFilterFormatVideo = tvFilterFormatVideo;
    this.tvFilterTime = tvFilterTime;
    this.tvFilterTimeDay = tvFilterTimeDay;
    this.tvFilterTimeWeek = tvFilterTimeWeek;
    this.tvFilterTimeYear = tvFilterTimeYear;
    this.tvFilterTotal = tvFilterTotal;
    this.tvFilterTotalComment = tvFilterTotalComment;
    this.tvFilterTotalLike = tvFilterTotalLike;
    this.tvFilterTotalNew = tvFilterTotalNew;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the inflater
    // has no parent from which to create layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens in the next step so both paths reach
    // bind with the same root, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.popup_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; every break leaves the block with it still pointing at
    // the view that was absent.
    int id;
    missingId: {
      id = R.id.fl_fold;
      // findChildViewById searches under rootView; a null result means no view with this ID exists
      // there, and the break skips every later lookup.
      FrameLayout flFold = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFold == null) {
        break missingId;
      }

      id = R.id.fl_reset;
      FrameLayout flReset = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReset == null) {
        break missingId;
      }

      id = R.id.tv_filter_format;
      BLTextView tvFilterFormat = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFormat == null) {
        break missingId;
      }

      id = R.id.tv_filter_format_no_limit;
      BLTextView tvFilterFormatNoLimit = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFormatNoLimit == null) {
        break missingId;
      }

      id = R.id.tv_filter_format_picture_text;
      BLTextView tvFilterFormatPictureText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFormatPictureText == null) {
        break missingId;
      }

      id = R.id.tv_filter_format_video;
      BLTextView tvFilterFormatVideo = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFormatVideo == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      BLTextView tvFilterTime = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_day;
      BLTextView tvFilterTimeDay = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_week;
      BLTextView tvFilterTimeWeek = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeWeek == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_year;
      BLTextView tvFilterTimeYear = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_filter_total;
      BLTextView tvFilterTotal = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotal == null) {
        break missingId;
      }

      id = R.id.tv_filter_total_comment;
      BLTextView tvFilterTotalComment = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotalComment == null) {
        break missingId;
      }

      id = R.id.tv_filter_total_like;
      BLTextView tvFilterTotalLike = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotalLike == null) {
        break missingId;
      }

      id = R.id.tv_filter_total_new;
      BLTextView tvFilterTotalNew = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotalNew == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, matching the View type of the field.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups returned non-null; the root cast happens here,
      // last, so a root of the wrong type is noticed only after every child was found.
      return new PopupSearchFilterBinding((BLConstraintLayout) rootView, flFold, flReset,
          tvFilterFormat, tvFilterFormatNoLimit, tvFilterFormatPictureText, tvFilterFormatVideo,
          tvFilterTime, tvFilterTimeDay, tvFilterTimeWeek, tvFilterTimeYear, tvFilterTotal,
          tvFilterTotalComment, tvFilterTotalLike, tvFilterTotalNew, viewLine);
    }
    // Example: when view_line is the only missing view, the fourteen earlier lookups succeed, the
    // final check breaks with id equal to R.id.view_line, and the message is the prefix followed
    // by that ID's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
