/*
 * Binds the quit-app layout through view binding. inflate turns activity_quit_app into a view
 * tree, and bind looks up the count text and the submit button by id and wraps them together with
 * the root. No data variables or listeners are involved.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuitAppBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView count;

  public final BLTextView tvSubmit;

  public ActivityQuitAppBinding(ConstraintLayout rootView,
      AppCompatTextView count, BLTextView tvSubmit) {
    this.rootView = rootView;
    this.count = count;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityQuitAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuitAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind runs on the layout's own root, and the
    // view is added to the parent afterwards only if asked. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_quit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuitAppBinding bind(View rootView) {
    int id;
    // id always holds the most recently looked-up id, so after a break the exception names the
    // first view that was not found; if neither exists, that is R.id.count.
    missingId: {
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ActivityQuitAppBinding((ConstraintLayout) rootView, count, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
