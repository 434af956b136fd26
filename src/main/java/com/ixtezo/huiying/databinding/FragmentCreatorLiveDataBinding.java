/*
 * Binds the fragment_creator_live_data layout under a LinearLayout root. The fields hold an
 * included empty-state view with its own ViewEmptyBinding, a time row with a text view, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and bind then looks up five ids
 * in order. bind either returns a binding with every field non-null or throws, naming the first
 * missing id.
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

public final class FragmentCreatorLiveDataBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Wraps the included empty view rather than the raw View, so its children are reached through
   * that binding.
   */
  public final ViewEmptyBinding layoutEmpty;

  public final LinearLayout layoutTime;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final AppCompatTextView tvTime;

  public FragmentCreatorLiveDataBinding(LinearLayout rootView, ViewEmptyBinding layoutEmpty,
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

  public static FragmentCreatorLiveDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreatorLiveDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching happens afterwards
    // through addView, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_creator_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreatorLiveDataBinding bind(View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Created right after its view is found and ahead of the remaining lookups, so it exists
      // even if a later id is missing and bind throws.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCreatorLiveDataBinding((LinearLayout) rootView, binding_layoutEmpty,
          layoutTime, recyclerView, smartRefreshLayout, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
