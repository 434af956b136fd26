/*
 * Holds typed references to the views of the dialog_project_publish_group layout: two images, two
 * texts, a constraint layout and a recycler view under a BLLinearLayout root. inflate creates the
 * layout and hands its root to bind. bind looks up each required view by id and builds the holder,
 * or throws naming the first id it cannot find.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProjectPublishGroupBinding implements ViewBinding {
    /**
     * This is the layout's root, returned by getRoot, and bind requires it to be a BLLinearLayout.
     */
    @NonNull
    public final BLLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivHomeworkStatus;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final ConstraintLayout layoutHomework;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvHomework;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    public DialogProjectPublishGroupBinding(@NonNull BLLinearLayout rootView,
            @NonNull AppCompatImageView ivHomeworkStatus, @NonNull AppCompatImageView ivTitle,
            @NonNull ConstraintLayout layoutHomework, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvHomework, @NonNull AppCompatTextView tvSubtitle) {
        this.rootView = rootView;
        this.ivHomeworkStatus = ivHomeworkStatus;
        this.ivTitle = ivTitle;
        this.layoutHomework = layoutHomework;
        this.recyclerView = recyclerView;
        this.tvHomework = tvHomework;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProjectPublishGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProjectPublishGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent only supplies
        // layout parameters and the addView below does the attaching. Passing attachToParent as
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_project_publish_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProjectPublishGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break out of this block leaves id set to
        // the view that was missing.
        missingId: {
            id = R.id.iv_homework_status;
            AppCompatImageView ivHomeworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeworkStatus == null) {
                break missingId;
            }

            id = R.id.iv_title;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.layout_homework;
            ConstraintLayout layoutHomework = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomework == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_homework;
            AppCompatTextView tvHomework = ViewBindings.findChildViewById(rootView, id);
            if (tvHomework == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root cast throws if the layout root
            // is another type.
            return new DialogProjectPublishGroupBinding((BLLinearLayout) rootView,
                    ivHomeworkStatus, ivTitle, layoutHomework, recyclerView, tvHomework,
                    tvSubtitle);
        }
        // Example: if no recycler_view view is found, the first three lookups pass, the fourth
        // breaks, and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
