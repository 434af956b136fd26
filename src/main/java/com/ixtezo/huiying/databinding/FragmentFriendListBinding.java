/*
 * Holds typed references to the refresh layout and the pager of the fragment_friend_list layout
 * through plain view binding. inflate creates the layout and passes its root to bind. bind looks
 * up both children by id in order and throws on the first one missing, and the constructor only
 * stores the results.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class FragmentFriendListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpFriendFeed;

    public FragmentFriendListBinding(
            @NonNull FrameLayout rootView,
            @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
            @NonNull androidx.viewpager2.widget.ViewPager2 vpFriendFeed
    ) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.vpFriendFeed = vpFriendFeed;
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating detached and adding the view afterwards makes the inflated root, not the
        // parent, the view passed to bind; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentFriendListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup sets id first, so if the refresh layout is found and the pager is not,
            // the error names the pager's id.
            id = R.id.smart_refresh_layout;
            final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.vp_friend_feed;
            final androidx.viewpager2.widget.ViewPager2 vpFriendFeed = ViewBindings.findChildViewById(rootView, id);
            if (vpFriendFeed == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so any other root type fails with
            // ClassCastException.
            return new FragmentFriendListBinding(
                    (FrameLayout) rootView, smartRefreshLayout, vpFriendFeed);
        }
        // Only reached by a break; the message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
