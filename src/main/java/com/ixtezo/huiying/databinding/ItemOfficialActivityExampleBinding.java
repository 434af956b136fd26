/*
 * Binds the item_official_activity_example layout: a ConstraintLayout root holding a cover image
 * and a play icon. The inflate overloads inflate the layout and pass the result to bind. bind
 * checks both ids and either builds the binding or throws with the name of the missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfficialActivityExampleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivCover;

  public final AppCompatImageView ivPlay;

  public ItemOfficialActivityExampleBinding(ConstraintLayout rootView,
      ShapeableImageView ivCover, AppCompatImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOfficialActivityExampleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOfficialActivityExampleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets parent supply layout params without adding the view. The separate
    // addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_official_activity_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOfficialActivityExampleBinding bind(View rootView) {
    int id;
    // The cover is checked before the play icon. Whichever lookup first returns null leaves its id
    // in id for the error message.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException after both lookups succeed.
      return new ItemOfficialActivityExampleBinding((ConstraintLayout) rootView, ivCover, ivPlay);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
