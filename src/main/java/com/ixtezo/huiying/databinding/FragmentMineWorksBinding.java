/*
 * Binds the fragment_mine_works layout, whose root is a FrameLayout, to typed fields for its
 * privacy icon, list and refresh layout. The inflate methods build the view tree and pass it to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineWorksBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final AppCompatImageView ivPrivacy;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentMineWorksBinding(FrameLayout rootView, AppCompatImageView ivPrivacy, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.ivPrivacy = ivPrivacy;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Returns the FrameLayout passed to the constructor, which is the view bind was called on.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the view is not attached and gets no layout params from a parent.
     */
    public static FragmentMineWorksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * root itself when asked. parent must be non-null in that case, or addView throws
     * NullPointerException.
     */
    public static FragmentMineWorksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block lets each failed lookup jump to the shared error path with id still
     * holding the missing id. Example: if iv_privacy is found but recycler_view is not, id is
     * R.id.recycler_view at the break and the message names that resource. rootView must be a
     * FrameLayout or the cast throws ClassCastException.
     */
    public static FragmentMineWorksBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_privacy;
            AppCompatImageView ivPrivacy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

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

            return new FragmentMineWorksBinding((FrameLayout) rootView, ivPrivacy, recyclerView,
                    smartRefreshLayout);
        }
        // Turns the numeric id into its resource name so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
