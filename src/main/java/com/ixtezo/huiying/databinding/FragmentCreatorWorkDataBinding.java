/*
 * Binds the fragment_creator_work_data layout under a LinearLayout root to an included empty-state
 * view, a time row, a time text view, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads end in bind, which checks the ids in a fixed order. bind returns only when all five
 * are found; otherwise it throws with the first missing id's resource name.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCreatorWorkDataBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ViewEmptyBinding layoutEmpty;

  /**
   * tvTime is a separate lookup, so layoutTime and tvTime each need their own id in the layout.
   */
  public final LinearLayout layoutTime;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final AppCompatTextView tvTime;

  public FragmentCreatorWorkDataBinding(LinearLayout rootView, ViewEmptyBinding layoutEmpty,
      LinearLayout layoutTime, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutTime = layoutTime;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCreatorWorkDataBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentCreatorWorkDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creator_work_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreatorWorkDataBinding bind(View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // If layout_empty is absent, id still holds it at the break, and the message is Missing
      // required view with ID: followed by its package:id/layout_empty name.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Binds the included view at once, before the next lookups, so this runs even when bind
      // later throws.
      ViewEmptyBinding binding_layoutEmpty = ViewEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentCreatorWorkDataBinding((LinearLayout) rootView, binding_layoutEmpty,
          layoutTime, recyclerView, smartRefreshLayout, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
