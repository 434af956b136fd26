/*
 * Inflates the xpopup_mine_course_more layout and binds its LinearLayout root and thirteen
 * children to final fields. The children are three image views, eight LinearLayouts and two text
 * views. bind looks up the thirteen ids one after another in a fixed order and builds the binding
 * only when all are found; otherwise it throws naming the first missing one. The constructor
 * copies the views into fields and checks nothing, so the null checks in bind are the only
 * guarantee that every field is set.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupMineCourseMoreBinding implements ViewBinding {
    public final AppCompatImageView ivOffShelfCheck;
    public final AppCompatImageView ivOnShelfCheck;
    public final AppCompatImageView ivTitle;
    public final LinearLayout layoutOffShelf;
    public final LinearLayout layoutOnShelf;
    public final LinearLayout layoutPanel;
    public final LinearLayout rootView;
    public final LinearLayout rowData;
    public final LinearLayout rowDelete;
    public final LinearLayout rowEdit;
    public final LinearLayout rowShare;
    public final LinearLayout rowStatus;
    public final AppCompatTextView tvOffShelf;
    public final AppCompatTextView tvOnShelf;

    /**
     * After the root, the parameters are matched by position alone. Three are AppCompatImageView,
     * eight are LinearLayout and two are AppCompatTextView. A swap within any of these groups
     * compiles but binds, for instance, rowEdit to the delete row. The order follows the field
     * declarations except for rootView, which comes first here.
     */
    public XpopupMineCourseMoreBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.ivOffShelfCheck = appCompatImageView;
        this.ivOnShelfCheck = appCompatImageView2;
        this.ivTitle = appCompatImageView3;
        this.layoutOffShelf = linearLayout2;
        this.layoutOnShelf = linearLayout3;
        this.layoutPanel = linearLayout4;
        this.rowData = linearLayout5;
        this.rowDelete = linearLayout6;
        this.rowEdit = linearLayout7;
        this.rowShare = linearLayout8;
        this.rowStatus = linearLayout9;
        this.tvOffShelf = appCompatTextView;
        this.tvOnShelf = appCompatTextView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static XpopupMineCourseMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params only; attaching happens through addView when z is true,
     * and that requires a non-null viewGroup.
     */
    public static XpopupMineCourseMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.xpopup_mine_course_more, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupMineCourseMoreBinding bind(View view) {
        // The thirteen lookups run in alphabetical id order, and i is updated before each one. If
        // row_share and tv_on_shelf were both missing, the error would name row_share, because
        // checking stops at the first null. Adding a new child means adding a lookup here, a
        // constructor parameter and a field.
        int i = R.id.iv_off_shelf_check;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_off_shelf_check);
        if (appCompatImageView != null) {
            i = R.id.iv_on_shelf_check;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_on_shelf_check);
            if (appCompatImageView2 != null) {
                i = R.id.iv_title;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_title);
                if (appCompatImageView3 != null) {
                    i = R.id.layout_off_shelf;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_off_shelf);
                    if (linearLayout != null) {
                        i = R.id.layout_on_shelf;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_on_shelf);
                        if (linearLayout2 != null) {
                            i = R.id.layout_panel;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_panel);
                            if (linearLayout3 != null) {
                                i = R.id.row_data;
                                // row_data is fetched as a LinearLayout. A layout that gives this
                                // id to another view type fails with ClassCastException rather
                                // than the missing-view exception.
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_data);
                                if (linearLayout4 != null) {
                                    i = R.id.row_delete;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_delete);
                                    if (linearLayout5 != null) {
                                        i = R.id.row_edit;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_edit);
                                        if (linearLayout6 != null) {
                                            i = R.id.row_share;
                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_share);
                                            if (linearLayout7 != null) {
                                                i = R.id.row_status;
                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_status);
                                                if (linearLayout8 != null) {
                                                    i = R.id.tv_off_shelf;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_off_shelf);
                                                    if (appCompatTextView != null) {
                                                        i = R.id.tv_on_shelf;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_on_shelf);
                                                        if (appCompatTextView2 != null) {
                                                            // The local names are numbered by lookup order, not
                                                            // by constructor slot. linearLayout through
                                                            // linearLayout8 fill layoutOffShelf through
                                                            // rowStatus in that order, and the root view becomes
                                                            // rootView.
                                                            return new XpopupMineCourseMoreBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, appCompatTextView, appCompatTextView2);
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
        }
        // Reached from any of the thirteen failed checks. The message holds the full resource name
        // of i, so only the first missing id is reported even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
