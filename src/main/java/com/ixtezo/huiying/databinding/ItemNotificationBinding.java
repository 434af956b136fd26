/*
 * Holds typed references to the views of the item_notification layout: a cover image and three
 * text views under a LinearLayout root. Callers can inflate the layout through either inflate
 * overload, both of which end in bind, or they can pass an already inflated view straight to bind.
 * bind looks up each required child by id. It returns a filled instance, or it throws an exception
 * that names the first id it could not find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ShapeableImageView ivCover;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvTitle;

  public ItemNotificationBinding(LinearLayout rootView,
      ShapeableImageView ivCover, AppCompatTextView tvContent,
      AppCompatTextView tvDateTime, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the inflater can still use parent to
    // build layout params while attaching stays a separate step below. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNotificationBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // missing. The checks run in the order cover, content, date-time, title, and only the first
    // failure is reported.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException,
      // even after every child was found.
      return new ItemNotificationBinding((LinearLayout) rootView, ivCover, tvContent, tvDateTime,
          tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the stored int id into its
    // package:type/name form, so the exception message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
