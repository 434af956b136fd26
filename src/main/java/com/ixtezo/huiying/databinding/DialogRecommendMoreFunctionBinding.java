/*
 * Wraps the inflated dialog_recommend_more_function layout in one object with a typed field for
 * each required child view. inflate builds the view tree and passes it to bind. bind looks up
 * every child by ID in a fixed order and calls the constructor only when all of them are found.
 * Every field is final and is set once. The view tree is the only state, and callers reach it
 * through getRoot and the public fields.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 推荐更多功能对话框视图绑定
 */
public final class DialogRecommendMoreFunctionBinding implements ViewBinding {
    /**
     * The layout's top view. bind receives it as rootView, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * When an instance comes from bind, none of the fields below is null, because bind throws
     * before it reaches the constructor if any lookup fails.
     */
    @NonNull
    public final LinearLayout groupAuthorActions;

    @NonNull
    public final LinearLayout groupSafetyActions;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final LinearLayout layoutPanel;

    @NonNull
    public final LinearLayout rowBarrage;

    @NonNull
    public final LinearLayout rowBlacklist;

    @NonNull
    public final LinearLayout rowMessage;

    @NonNull
    public final LinearLayout rowReport;

    @NonNull
    public final LinearLayout rowShare;

    /**
     * bind casts the found view to SwitchCompat, so a layout that declares a different widget
     * under this ID fails with ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final SwitchCompat switchBarrage;

    /**
     * The two dividers are typed as plain View, so bind stores the lookup result without a cast.
     */
    @NonNull
    public final View viewBlackReportDivider;

    @NonNull
    public final View viewShareMessageDivider;

    /**
     * Stores each argument as given and checks nothing. bind is the path that guarantees every
     * reference is non-null.
     */
    public DialogRecommendMoreFunctionBinding(@NonNull LinearLayout root,
                                              @NonNull LinearLayout groupAuthorActions,
                                              @NonNull LinearLayout groupSafetyActions,
                                              @NonNull AppCompatImageView ivTitle,
                                              @NonNull LinearLayout layoutPanel,
                                              @NonNull LinearLayout rowBarrage,
                                              @NonNull LinearLayout rowBlacklist,
                                              @NonNull LinearLayout rowMessage,
                                              @NonNull LinearLayout rowReport,
                                              @NonNull LinearLayout rowShare,
                                              @NonNull SwitchCompat switchBarrage,
                                              @NonNull View viewBlackReportDivider,
                                              @NonNull View viewShareMessageDivider) {
        this.root = root;
        this.groupAuthorActions = groupAuthorActions;
        this.groupSafetyActions = groupSafetyActions;
        this.ivTitle = ivTitle;
        this.layoutPanel = layoutPanel;
        this.rowBarrage = rowBarrage;
        this.rowBlacklist = rowBlacklist;
        this.rowMessage = rowMessage;
        this.rowReport = rowReport;
        this.rowShare = rowShare;
        this.switchBarrage = switchBarrage;
        this.viewBlackReportDivider = viewBlackReportDivider;
        this.viewShareMessageDivider = viewShareMessageDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRecommendMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecommendMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Always inflates with attachToRoot false and then adds the view by hand. With
        // attachToRoot true, LayoutInflater would return the parent instead of the layout's own
        // root, and bind needs the layout's root.
        View view = inflater.inflate(R.layout.dialog_recommend_more_function, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogRecommendMoreFunctionBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a failed lookup the code after the nesting
        // can report which view was missing.
        int id;
        id = R.id.group_author_actions;
        // Each lookup searches only below rootView. A null result skips every deeper check and
        // falls through to the throw.
        LinearLayout groupAuthorActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (groupAuthorActions != null) {
            id = R.id.group_safety_actions;
            LinearLayout groupSafetyActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupSafetyActions != null) {
                id = R.id.iv_title;
                AppCompatImageView ivTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivTitle != null) {
                    id = R.id.layout_panel;
                    LinearLayout layoutPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutPanel != null) {
                        id = R.id.row_barrage;
                        LinearLayout rowBarrage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rowBarrage != null) {
                            id = R.id.row_blacklist;
                            LinearLayout rowBlacklist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rowBlacklist != null) {
                                id = R.id.row_message;
                                LinearLayout rowMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rowMessage != null) {
                                    id = R.id.row_report;
                                    LinearLayout rowReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (rowReport != null) {
                                        id = R.id.row_share;
                                        LinearLayout rowShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rowShare != null) {
                                            id = R.id.switch_barrage;
                                            SwitchCompat switchBarrage = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (switchBarrage != null) {
                                                id = R.id.view_black_report_divider;
                                                View viewBlackReportDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (viewBlackReportDivider != null) {
                                                    id = R.id.view_share_message_divider;
                                                    View viewShareMessageDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewShareMessageDivider != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // cast assumes the layout's top view is a
                                                        // LinearLayout.
                                                        return new DialogRecommendMoreFunctionBinding((LinearLayout) rootView,
                                                                groupAuthorActions, groupSafetyActions, ivTitle, layoutPanel, rowBarrage,
                                                                rowBlacklist, rowMessage, rowReport, rowShare, switchBarrage,
                                                                viewBlackReportDivider, viewShareMessageDivider);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name. For example, if row_report is absent,
        // id still equals R.id.row_report, so the message names row_report rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
