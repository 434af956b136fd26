/*
 * Wraps the item_select_project_homework_category layout, a FrameLayout root with a single
 * BLTextView, tvTag. inflate creates the view and passes it to bind, which needs tv_tag to be
 * present and of that class.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectProjectHomeworkCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BLTextView tvTag;

  public ItemSelectProjectHomeworkCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectHomeworkCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor uses a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectHomeworkCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_project_homework_category, parent, false);
    // True requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectHomeworkCategoryBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_tag;
      // Any view with tv_tag below the root that is not a BLTextView throws ClassCastException.
      BLTextView tvTag = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new ItemSelectProjectHomeworkCategoryBinding((FrameLayout) rootView, tvTag);
    }
    // tv_tag is the only lookup, so a failure here always reports tv_tag's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
