/*
 * Binds the fragment_creator_center_page layout to typed fields: a nested ViewEmptyBinding for the
 * included empty-state view, a RecyclerView and a SmartRefreshLayout, all under a FrameLayout
 * root. inflate creates the view tree and hands it to bind. bind resolves each id in order and
 * either builds the binding or throws, naming the first id it did not find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCreatorCenterPageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ViewEmptyBinding layoutEmpty;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentCreatorCenterPageBinding(FrameLayout rootView, ViewEmptyBinding layoutEmpty,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCreatorCenterPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreatorCenterPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always receives the layout root
    // rather than the parent group.
    View root = inflater.inflate(R.layout.fragment_creator_center_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreatorCenterPageBinding bind(View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included view gets its own binding as soon as it is found, before the later ids are
      // checked, so it is created even when a later lookup fails.
      ViewEmptyBinding binding_layoutEmpty = ViewEmptyBinding.bind(layoutEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCreatorCenterPageBinding((FrameLayout) rootView, binding_layoutEmpty,
          recyclerView, smartRefreshLayout);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
