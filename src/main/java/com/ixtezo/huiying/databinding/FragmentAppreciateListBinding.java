/*
 * Holds typed references to the root FrameLayout, a SmartRefreshLayout and a ViewPager2 for the
 * appreciate list layout. inflate builds the tree and passes it to bind. bind resolves both
 * children by id and throws, naming the first id it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppreciateListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ViewPager2 vpAppreciateFeed;

    public FragmentAppreciateListBinding(@NonNull FrameLayout rootView,
          @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewPager2 vpAppreciateFeed) {
      this.rootView = rootView;
      this.smartRefreshLayout = smartRefreshLayout;
      this.vpAppreciateFeed = vpAppreciateFeed;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentAppreciateListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppreciateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the returned view as the layout root; when attaching is asked for
      // it is done by addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_appreciate_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAppreciateListBinding bind(@NonNull View rootView) {
      // On the first missing child view, id holds its resource id for the error message.
      int id;
      // A failed lookup breaks out of the block to the error path, skipping construction.
      missingId: {
        // Only the root's descendants are searched; a view with this id but another type throws
        // ClassCastException.
        id = R.id.smart_refresh_layout;
        SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (smartRefreshLayout == null) {
          break missingId;
        }

        id = R.id.vp_appreciate_feed;
        ViewPager2 vpAppreciateFeed = ViewBindings.findChildViewById(rootView, id);
        if (vpAppreciateFeed == null) {
          break missingId;
        }

        // The root must be a FrameLayout for this cast to succeed.
        return new FragmentAppreciateListBinding((FrameLayout) rootView, smartRefreshLayout,
            vpAppreciateFeed);
      }
      // id holds the id whose lookup failed, for example vp_appreciate_feed when only the pager is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
