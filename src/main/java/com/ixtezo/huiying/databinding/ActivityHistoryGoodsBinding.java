/*
 * Wraps the history-goods screen with view binding rather than data binding: a LinearLayout root
 * holding a SmartRefreshLayout, a RecyclerView and the included title bar. inflate inflates
 * detached, adds the root to the parent if asked, and hands it to bind. bind looks up each
 * required child by id and fails fast, naming the first one that is absent. There is no rebind
 * cycle, so the fields are fixed once the object is constructed.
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

public final class ActivityHistoryGoodsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final LayoutTitleBarBinding titleBar;

  public ActivityHistoryGoodsBinding(LinearLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, LayoutTitleBarBinding titleBar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  public static ActivityHistoryGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHistoryGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself; attaching, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_history_goods, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }

  public static ActivityHistoryGoodsBinding bind(View rootView) {
    // Holds the id of the first missing view, which the error message reports.
    int id;
    // The checks run in a fixed order: recycler, refresh layout, title bar. For example, if both
    // the refresh layout and the title bar are missing, only smart_refresh_layout is reported.
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView != null) {
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.smart_refresh_layout);
      if (smartRefreshLayout != null) {
        View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar != null) {
          // The title bar is an included layout, so the found view gets its own binding.
          LayoutTitleBarBinding layoutTitleBarBinding = LayoutTitleBarBinding.bind(titleBar);
          // The cast assumes the root of activity_history_goods is a LinearLayout.
          return new ActivityHistoryGoodsBinding((LinearLayout)rootView, recyclerView, smartRefreshLayout, layoutTitleBarBinding);
        } 
        id = R.id.title_bar;
      } else {
        id = R.id.smart_refresh_layout;
      } 
    } else {
      id = R.id.recycler_view;
    } 
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
