/*
 * Holds typed references to the views of the dialog_project_publish_statement layout: its root
 * linear layout, an image, a recycler view and a subtitle text. bind looks up each child by id in
 * a fixed order and returns the holder, or throws naming the first id it cannot find. Both inflate
 * overloads end in bind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProjectPublishStatementBinding implements ViewBinding {
    @NonNull
    public final BLLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    public DialogProjectPublishStatementBinding(@NonNull BLLinearLayout rootView,
            @NonNull AppCompatImageView ivTitle, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvSubtitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProjectPublishStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProjectPublishStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is set, addView adds the root, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_project_publish_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProjectPublishStatementBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view, which the code
        // after this block reports.
        missingId: {
            id = R.id.iv_title;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The root cast needs the layout's root to be a BLLinearLayout.
            return new DialogProjectPublishStatementBinding((BLLinearLayout) rootView, ivTitle,
                    recyclerView, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with iv_title present but recycler_view absent, the second lookup breaks and
        // the exception text ends with the resource name of recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
