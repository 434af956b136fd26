/*
 * Plain view binding for fragment_mine_course_list, with no variables and no rebinding. It
 * inflates the layout, looks up three child views by id and holds them together with the
 * FrameLayout root. bind is the one place the views are found, and both inflate overloads end in
 * it. A missing view makes bind throw a NullPointerException that names the missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineCourseListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final BLTextView tvCreate;

    public FragmentMineCourseListBinding(@NonNull FrameLayout rootView
        , @NonNull RecyclerView recyclerView
        , @NonNull SmartRefreshLayout smartRefreshLayout
        , @NonNull BLTextView tvCreate
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCreate = tvCreate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMineCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent still supplies the layout params, then adds
        // the view itself only when attachToParent is true. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_mine_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCourseListBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, skipping the
        // return.
        missingId: {
            id = R.id.recycler_view;
            // Searches the root's child views for this id; null means none has it.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_create;
            BLTextView tvCreate = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentMineCourseListBinding((FrameLayout) rootView, recyclerView, smartRefreshLayout
                , tvCreate);
        }
        // getResourceName gives the id's full name, including its package and type, which makes
        // the message name the exact view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
