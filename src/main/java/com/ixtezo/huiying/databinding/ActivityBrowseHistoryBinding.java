/*
 * Holds typed references to the views of activity_browse_history: a root LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and the nested title-bar binding. It carries no variables or
 * dirty flags. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by ID, in a fixed order, and stops with an exception at the first one that is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrowseHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final LayoutTitleBarBinding titleBar;

  public ActivityBrowseHistoryBinding(LinearLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBrowseHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added afterwards, so parent still supplies layout
   * params. The returned binding wraps the layout root, not the parent. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  public static ActivityBrowseHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the most recent lookup, so the exception names the first view that
   * is missing. Example: if recycler_view is found but smart_refresh_layout is not, the break
   * leaves id set to R.id.smart_refresh_layout, and the message names that resource. rootView must
   * be a LinearLayout, or the final cast throws.
   */
  public static ActivityBrowseHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own binding is built here, which runs its own lookups inside the included
      // view.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityBrowseHistoryBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
