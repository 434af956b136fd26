/*
 * Binds the views of activity_draft_box by id, without data binding. Both inflate overloads
 * inflate unattached and add the root to the parent afterwards, so bind runs the same way on
 * either path. bind looks up each required child in a fixed order and wraps the title bar in
 * LayoutTitleBarBinding. It throws on the first missing view, naming its resource.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDraftBoxBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView draftBoxCloseIcon;
    @NonNull
    public final ConstraintLayout layoutShow;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Takes views that were already found; it does no lookup or checking itself.
     */
    public ActivityDraftBoxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView draftBoxCloseIcon, @NonNull ConstraintLayout layoutShow, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.draftBoxCloseIcon = draftBoxCloseIcon;
        this.layoutShow = layoutShow;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityDraftBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDraftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_draft_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDraftBoxBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the view that was
        // missing. If recycler_view is absent, the message names recycler_view's resource.
        int id = R.id.draft_box_colse_icon;
        AppCompatImageView draftBoxCloseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (draftBoxCloseIcon != null) {
            id = R.id.layoutShow;
            ConstraintLayout layoutShow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutShow != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.smart_refresh_layout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (smartRefreshLayout != null) {
                        id = R.id.title_bar;
                        View titleBar = ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            // The title bar view gets its own binding object through
                            // LayoutTitleBarBinding.bind.
                            LayoutTitleBarBinding layoutTitleBarBinding = LayoutTitleBarBinding.bind(titleBar);
                            // rootView must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new ActivityDraftBoxBinding((LinearLayout) rootView, draftBoxCloseIcon, layoutShow, recyclerView, smartRefreshLayout, layoutTitleBarBinding);
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
