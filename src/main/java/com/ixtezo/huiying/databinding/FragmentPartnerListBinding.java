/*
 * Binds the partner list layout by finding its RecyclerView and SmartRefreshLayout under a
 * FrameLayout root and exposing all three as final fields. Both inflate overloads end in bind, so
 * bind is the one place where a missing child view is detected and reported.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPartnerListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView listRecyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentPartnerListBinding(FrameLayout rootView, RecyclerView listRecyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPartnerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPartnerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters. The addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPartnerListBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, a layout that has recycler_view but lacks smart_refresh_layout
    // ends with a message naming smart_refresh_layout.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new FragmentPartnerListBinding((FrameLayout) rootView, listRecyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
