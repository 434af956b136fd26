/*
 * Gives typed access to the three children of the item_search_hot layout under a ConstraintLayout
 * root. Callers either inflate the layout through inflate, which ends in bind, or call bind on a
 * view they already have. bind checks iv_sequence, tv_sequence and tv_title in order and builds
 * the binding only if all three exist.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSequence;

  @NonNull
  public final AppCompatTextView tvSequence;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSequence, @NonNull AppCompatTextView tvSequence,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSequence = ivSequence;
    this.tvSequence = tvSequence;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    // A true flag needs a non-null parent; the view is added only after it has been inflated
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_sequence;
      // A child with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      AppCompatImageView ivSequence = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSequence == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      AppCompatTextView tvSequence = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a wrong root type surfaces only once all
      // three children exist.
      return new ItemSearchHotBinding((ConstraintLayout) rootView, ivSequence, tvSequence,
          tvTitle);
    }
    // For a missing tv_title the message carries that id's resource name, since id was set just
    // before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
