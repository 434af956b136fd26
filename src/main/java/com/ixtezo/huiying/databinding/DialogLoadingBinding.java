/*
 * Holds typed references to the views of the loading dialog layout, found by id and with no
 * data-binding variables. inflate builds the view tree and hands it to bind. bind looks up the
 * progress view and the title by id and fails with the missing view's resource name if either is
 * absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.LoadingView;
import com.noober.background.view.BLLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
    /**
     * rootLayout and containerView are the same root view object; bind fills both from the root.
     */
    public final BLLinearLayout rootLayout;
    public final BLLinearLayout containerView;
    public final LoadingView progressBar;
    public final AppCompatTextView titleView;
    public DialogLoadingBinding(BLLinearLayout rootLayout, BLLinearLayout containerView,
        LoadingView progressBar, AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.containerView = containerView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    @Override
    public BLLinearLayout getRoot() {
        return rootLayout;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attach is always false here.
        // Attaching is done by addView below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingBinding bind(View rootView) {
        // A missing required child breaks out to the error below, with its id.
        int id;
        missingId: {
            // The root itself is cast, so the layout's root must be a BLLinearLayout or this
            // throws ClassCastException.
            BLLinearLayout containerView = (BLLinearLayout) rootView;

            id = R.id.progress_bar;
            LoadingView progressBar = (LoadingView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogLoadingBinding((BLLinearLayout) rootView, containerView, progressBar,
                titleView);
        }
        // id still holds the lookup that failed. For example, if the progress view is found but
        // the title is not, it holds R.id.tv_title and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
