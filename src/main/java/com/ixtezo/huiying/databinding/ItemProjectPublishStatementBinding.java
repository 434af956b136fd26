/*
 * Binds the item_project_publish_statement layout: a BLFrameLayout root with a status image and a
 * title text, the same shape and ids as ItemProjectPublishGroupBinding. inflate creates the tree
 * and calls bind. bind requires both children and throws, naming the missing one.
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

public final class ItemProjectPublishStatementBinding implements ViewBinding {
  public final BLFrameLayout rootView;

  public final AppCompatImageView ivStatus;

  public final AppCompatTextView tvTitle;

  public ItemProjectPublishStatementBinding(BLFrameLayout rootView,
      AppCompatImageView ivStatus, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public BLFrameLayout getRoot() {
    return rootView;
  }

  public static ItemProjectPublishStatementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProjectPublishStatementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the group binding. Inflating with attach false uses
    // parent for layout params, and addView then attaches when requested, needing a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_project_publish_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProjectPublishStatementBinding bind(View rootView) {
    int id;
    // iv_status is checked first and tv_title second. Because each id is assigned before its
    // lookup, a break carries the id of the view that was absent.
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

      // The root is cast to BLFrameLayout, and a root of another type throws ClassCastException
      // here.
      return new ItemProjectPublishStatementBinding((BLFrameLayout) rootView, ivStatus, tvTitle);
    }
    // This line runs only after a break. It turns the stored id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
