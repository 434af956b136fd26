/*
 * Wraps the emotion overview screen: a ConstraintLayout root holding two included layouts, the
 * title bar and the overview content, each exposed as its own binding rather than as a view.
 * inflate inflates R.layout.activity_emotion_overview without attaching it, adds it to the parent
 * when asked, and calls bind. bind finds both include roots beneath the root view and wraps them,
 * throwing NullPointerException with the resource name of the first one that is missing.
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

public final class ActivityEmotionOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The same content binding type is also held by the download screen's binding.
   */
  @NonNull
  public final LayoutEmotionOverviewContentBinding overviewContent;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  public ActivityEmotionOverviewBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutEmotionOverviewContentBinding overviewContent,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.root = root;
    this.overviewContent = overviewContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEmotionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emotion_overview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionOverviewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.overview_content;
      View overviewContent = ViewBindings.findChildViewById(rootView, id);
      if (overviewContent == null) {
        break missingId;
      }
      // Lookup order fixes which id is reported: if both includes are missing, the message names
      // overview_content.
      LayoutEmotionOverviewContentBinding binding_overviewContent = LayoutEmotionOverviewContentBinding.bind(overviewContent);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityEmotionOverviewBinding((ConstraintLayout) rootView,
          binding_overviewContent, binding_titleBar);
    }
    // id is the last value assigned before the break, for example R.id.title_bar when only the
    // title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
