/*
 * Binds fragment_community_rule_list, a FrameLayout root with an image view, a RecyclerView and a
 * text view, each held in a final field. bind checks iv_empty, recycler_view and tv_empty in that
 * order. The first id not found is turned into its resource name and thrown in a
 * NullPointerException, so a returned binding has no null fields.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class FragmentNorriTroListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView ivEmpty;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvEmpty;

  /**
   * Stores the views unchecked, so calling it directly skips the null checks that bind performs.
   */
  public FragmentNorriTroListBinding(FrameLayout rootView, AppCompatImageView ivEmpty,
      RecyclerView recyclerView, AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentNorriTroListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNorriTroListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_rule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNorriTroListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentNorriTroListBinding((FrameLayout) rootView, ivEmpty, recyclerView,
          tvEmpty);
    }
    // id is the last one assigned before the break, for example recycler_view when iv_empty was
    // found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
