/*
 * View binding for the item_vqa_ask_photo_add layout: a ConstraintLayout root that must contain
 * one child with id view_add_bg. bind either finds that child or reports its name in a
 * NullPointerException.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVqaAskPhotoAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewAddBg;

  public ItemVqaAskPhotoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewAddBg) {
    this.rootView = rootView;
    this.viewAddBg = viewAddBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVqaAskPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVqaAskPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vqa_ask_photo_add, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when attachToParent is false; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVqaAskPhotoAddBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.view_add_bg;
      // Kept as a plain View, so any view class with this id passes; only its absence fails.
      View viewAddBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBg == null) {
        break missingId;
      }

      return new ItemVqaAskPhotoAddBinding((ConstraintLayout) rootView, viewAddBg);
    }
    // Reached only when view_add_bg is not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
