/*
 * Maps the item_select_project_video_filter layout: a LinearLayout root with a
 * VideoFilterPreviewView preview and a name text view. inflate creates the views and passes the
 * root to bind. bind looks up iv_filter_preview and then tv_filter_name, and builds the binding
 * only when both are found. The preview field is typed as the app's VideoFilterPreviewView, so the
 * view in the layout must be of that class.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.widget.VideoFilterPreviewView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectProjectVideoFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoFilterPreviewView ivFilterPreview;

  @NonNull
  public final AppCompatTextView tvFilterName;

  public ItemSelectProjectVideoFilterBinding(@NonNull LinearLayout rootView,
      @NonNull VideoFilterPreviewView ivFilterPreview, @NonNull AppCompatTextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilterPreview = ivFilterPreview;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, supplies layout params only; attaching is left to the flag.
    View root = inflater.inflate(R.layout.item_select_project_video_filter, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectVideoFilterBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_filter_preview;
      // Another class under iv_filter_preview throws ClassCastException here, not the missing-view
      // error.
      VideoFilterPreviewView ivFilterPreview = (VideoFilterPreviewView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPreview == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      AppCompatTextView tvFilterName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after both children are found.
      return new ItemSelectProjectVideoFilterBinding((LinearLayout) rootView, ivFilterPreview,
          tvFilterName);
    }
    // id names iv_filter_preview if the first lookup failed, otherwise tv_filter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
