/*
 * Binds the item_point_detail layout: a BLFrameLayout root holding date-time, point and title text
 * views. Callers inflate through the overloads, which call bind, or they bind an existing view
 * directly. bind requires all three children and throws on the first one missing.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPointDetailBinding implements ViewBinding {
  public final BLFrameLayout rootView;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvPoint;

  public final AppCompatTextView tvTitle;

  public ItemPointDetailBinding(BLFrameLayout rootView,
      AppCompatTextView tvDateTime, AppCompatTextView tvPoint,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  public BLFrameLayout getRoot() {
    return rootView;
  }

  public static ItemPointDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPointDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that parent only shapes the layout params.
    // addView below attaches the view when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPointDetailBinding bind(View rootView) {
    int id;
    // The lookups run in the order date-time, point, title. id is set before each lookup, so a
    // null result breaks out with id naming that view.
    missingId: {
      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a BLFrameLayout. Any other root type throws ClassCastException here,
      // after the three children were found.
      return new ItemPointDetailBinding((BLFrameLayout) rootView, tvDateTime, tvPoint, tvTitle);
    }
    // This line runs only after a break. It resolves the stored id to a resource name and throws
    // NullPointerException with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
