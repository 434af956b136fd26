/*
 * Binds fragment_social_relation_list, a ConstraintLayout holding a title text, a layout_order
 * row, two image views and a RecyclerView inside a SmartRefreshLayout. bind resolves six ids in a
 * fixed sequence and throws on the first missing one, naming its resource. inflate builds the
 * tree, attaches it only when asked, and delegates to bind. The returned holder exposes every view
 * as a public final field, with getRoot giving the top layout.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSocialRelationListBinding implements ViewBinding {
    /**
     * Taken from iv_order_asc. Lookup starts from the root rather than from layoutOrder, so the
     * view is found wherever it sits in the tree.
     */
    public final AppCompatImageView orderAscImage;

    public final AppCompatImageView orderDescImage;

    public final LinearLayout layoutOrder;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootView;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * From tv_relation_title, the last id checked in bind.
     */
    public final AppCompatTextView tvRelationTitle;

    /**
     * Parameters follow the lookup order in bind, with the root first.
     */
    public FragmentSocialRelationListBinding(ConstraintLayout constraintLayout, AppCompatImageView imageView,
            AppCompatImageView imageView2, LinearLayout layoutOrder, RecyclerView recyclerView2,
            SmartRefreshLayout smartRefreshLayout, AppCompatTextView textView) {
        this.rootView = constraintLayout;
        this.orderAscImage = imageView;
        this.orderDescImage = imageView2;
        this.layoutOrder = layoutOrder;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvRelationTitle = textView;
    }

    public static FragmentSocialRelationListBinding bind(View view) {
        // Because the ifs are nested, each later lookup runs only if every earlier one succeeded.
        // For example, with recycler_view absent, i stays at recycler_view, smart_refresh_layout
        // and tv_relation_title are never searched, and the message names recycler_view.
        int i = R.id.iv_order_asc;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_order_desc;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.layout_order;
                LinearLayout layoutOrder = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (layoutOrder != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = R.id.smart_refresh_layout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                        if (smartRefreshLayout != null) {
                            i = R.id.tv_relation_title;
                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root cast requires the layout's top element to be a
                                // ConstraintLayout; another type throws ClassCastException.
                                return new FragmentSocialRelationListBinding((ConstraintLayout) view, imageView, imageView2, layoutOrder, recyclerView2,
                                        smartRefreshLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // throw is reached only after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSocialRelationListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSocialRelationListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against viewGroup without attaching gives the root the parent's layout params.
        // The addView below attaches it only when z is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_social_relation_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that all the other fields sit under.
        return this.rootView;
    }
}
