/*
 * Gives typed access to the activity_select_project_template layout: its ConstraintLayout root and
 * eight descendants found by id. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up the eight ids in field order and then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.LoadingView;

public final class ActivitySelectProjectTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final RecyclerView recyclerTemplates;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Copies the references without checks. bind is the path that ensures none of them is null.
   */
  public ActivitySelectProjectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPreview,
      @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutPreview,
      @NonNull ConstraintLayout layoutTopBar, @NonNull LoadingView progressBar,
      @NonNull RecyclerView recyclerTemplates, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.layoutBottom = layoutBottom;
    this.layoutPreview = layoutPreview;
    this.layoutTopBar = layoutTopBar;
    this.progressBar = progressBar;
    this.recyclerTemplates = recyclerTemplates;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes produce no LayoutParams until the view is
   * added to a ViewGroup.
   */
  @NonNull
  public static ActivitySelectProjectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProjectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching happens separately below, so root is
    // always the inflated view itself.
    View root = inflater.inflate(R.layout.activity_select_project_template, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProjectTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A break from any lookup lands at the throw below, with id still set to the view that failed.
    // For example, a missing tv_next is reported only after the first seven lookups succeed.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      FrameLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      ConstraintLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // LoadingView comes from the app's widget package. The assignment casts the found view to
      // it, so the layout must declare that class, or a subclass, at progress_bar.
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_templates;
      RecyclerView recyclerTemplates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplates == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // here with ClassCastException.
      return new ActivitySelectProjectTemplateBinding((ConstraintLayout) rootView, ivBack,
          ivPreview, layoutBottom, layoutPreview, layoutTopBar, progressBar, recyclerTemplates,
          tvNext);
    }
    // For example "com.ixtezo.huiying:id/progress_bar", so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
