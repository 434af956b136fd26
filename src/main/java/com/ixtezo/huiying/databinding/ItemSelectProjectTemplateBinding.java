/*
 * Binds the item_select_project_template layout, whose FrameLayout root holds a single
 * ShapeableImageView, ivTemplate. inflate creates the tree and hands it to bind, which requires
 * iv_template to exist below the root.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectProjectTemplateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivTemplate;

  public ItemSelectProjectTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivTemplate) {
    this.rootView = rootView;
    this.ivTemplate = ivTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_project_template, parent, false);
    // A null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectTemplateBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_template;
      // A view with this id that is not a ShapeableImageView fails the cast with
      // ClassCastException.
      ShapeableImageView ivTemplate = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new ItemSelectProjectTemplateBinding((FrameLayout) rootView, ivTemplate);
    }
    // iv_template is the sole lookup, so the error always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
