/*
 * Holds typed references to the views of the xpopup_vqa_ask_type layout: a BLLinearLayout root
 * with a RecyclerView and a cancel text. An instance comes from inflate, which builds the tree and
 * passes it to bind, or from bind on an existing tree; bind returns only when both children are
 * found.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class XpopupVqaAskTypeBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvCancel;

  /**
   * Stores the views as given without checking them, so code calling this directly must pass
   * non-null views; bind is the path that guarantees that.
   */
  public XpopupVqaAskTypeBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BLTextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVqaAskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVqaAskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is always false and any
    // attaching happens below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_vqa_ask_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVqaAskTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first missing
    // view and skips the lookups after it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a BLLinearLayout; a view of any other type throws
      // ClassCastException here.
      return new XpopupVqaAskTypeBinding((BLLinearLayout) rootView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
