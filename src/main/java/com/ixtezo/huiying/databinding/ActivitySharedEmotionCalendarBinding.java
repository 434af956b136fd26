/*
 * Holds typed references to the views of the shared emotion calendar layout, so callers can reach
 * them without repeated lookups. Callers either call inflate, which inflates
 * R.layout.activity_shared_emotion_calendar and passes the result to bind, or call bind directly
 * on a view that is already inflated. bind looks up each required child by ID in a fixed order and
 * passes all of them to the constructor. The title bar is an included layout, so it is wrapped in
 * its own LayoutTitleBarBinding. Every field is final and set once, and the object keeps no other
 * state.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 共享情绪日历页面
 */
public final class ActivitySharedEmotionCalendarBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it receives to ConstraintLayout,
     * so the root of the layout has to be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutMonth;

    @NonNull
    public final LinearLayout layoutWeek;

    @NonNull
    public final BLImageView ivNextMonth;

    @NonNull
    public final BLImageView ivPreviousMonth;

    @NonNull
    public final AppCompatImageView xinshan;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A LayoutTitleBarBinding built from the view with ID title_bar, not that view itself.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final ShapeableImageView userImg;
    @NonNull
    public final AppCompatTextView userName;

    /**
     * Takes views that bind has already resolved and only stores them; it does no lookup or null
     * check of its own.
     */
    public ActivitySharedEmotionCalendarBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull BLImageView ivNextMonth,
                                                 @NonNull BLImageView ivPreviousMonth,
                                                 @NonNull LinearLayout layoutMonth,
                                                 @NonNull LinearLayout layoutWeek,
                                                 @NonNull RecyclerView recyclerView,
                                           @NonNull LayoutTitleBarBinding titleBar,
                                                 @NonNull AppCompatTextView tvMonth,
                                                 @NonNull ShapeableImageView userImg,
                                                 @NonNull AppCompatTextView userName,
                                                 @NonNull AppCompatImageView xinshan) {
        this.rootView = rootView;
        this.ivNextMonth = ivNextMonth;
        this.ivPreviousMonth = ivPreviousMonth;
        this.layoutMonth = layoutMonth;
        this.layoutWeek = layoutWeek;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvMonth = tvMonth;
        this.userImg = userImg;
        this.userName = userName;
        this.xinshan = xinshan;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySharedEmotionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySharedEmotionCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params; the
        // view is added by hand below, and bind then runs on the same view either way.
        View view = inflater.inflate(R.layout.activity_shared_emotion_calendar, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySharedEmotionCalendarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return to the shared error code
        // below, with id still holding the ID that was not found.
        missingId:
        {
            id = R.id.iv_next_month;
            // findChildViewById returns null when no descendant of rootView has the ID, and that
            // null result is what ends the bind.
            BLImageView ivNextMonth = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }

            id = R.id.iv_previous_month;
            BLImageView ivPreviousMonth = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousMonth == null) {
                break missingId;
            }

            id = R.id.layout_month;
            LinearLayout layoutMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMonth == null) {
                break missingId;
            }

            id = R.id.layout_week;
            LinearLayout layoutWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutWeek == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View because it is the root of an included layout, which
            // LayoutTitleBarBinding.bind resolves into its own binding.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding bindingTitleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_month;
            AppCompatTextView tvMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.userImg;
            ShapeableImageView userImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.userName;
            AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.xinshan;
            AppCompatImageView xinshan = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (xinshan == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new ActivitySharedEmotionCalendarBinding((ConstraintLayout) rootView, ivNextMonth,
                    ivPreviousMonth, layoutMonth, layoutWeek, recyclerView, bindingTitleBar, tvMonth, userImg,
                    userName, xinshan);
        }
        // Turns the numeric ID of the first missing view into its resource name. For example, a
        // layout without the month label produces a message whose name ends in id/tv_month, so a
        // layout mismatch is reported when binding rather than later as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
