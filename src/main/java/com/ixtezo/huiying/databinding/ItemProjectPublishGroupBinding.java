/*
 * Binds the item_project_publish_group layout: a BLFrameLayout root with a status image and a
 * title text. The inflate overloads inflate and then bind. bind requires both children by id and
 * throws with the missing id's name if either is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProjectPublishGroupBinding implements ViewBinding {
  public final BLFrameLayout rootView;

  public final AppCompatImageView ivStatus;

  public final AppCompatTextView tvTitle;

  public ItemProjectPublishGroupBinding(BLFrameLayout rootView,
      AppCompatImageView ivStatus, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public BLFrameLayout getRoot() {
    return rootView;
  }

  public static ItemProjectPublishGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProjectPublishGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and attaching is left to the
    // explicit addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_project_publish_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProjectPublishGroupBinding bind(View rootView) {
    int id;
    // The status image is checked before the title. id always holds the view being searched, so a
    // break identifies it.
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to BLFrameLayout comes last, so a wrong root type surfaces as ClassCastException
      // and not as a missing view.
      return new ItemProjectPublishGroupBinding((BLFrameLayout) rootView, ivStatus, tvTitle);
    }
    // This line is reached only by a break. getResourceName makes the error readable instead of
    // showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
