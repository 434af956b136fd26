/*
 * Binds fragment_response_v_answer, whose ConstraintLayout root holds a tab strip, a pager wrapped
 * in a HorizontalNestedScrollableHost, and an ask text view. bind checks four ids in a fixed order
 * and fails on the first absent one. It returns a holder only when all four children were found,
 * and both inflate overloads end in bind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.HorizontalNestedScrollableHost;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentResponseVAnswerBinding implements ViewBinding {
    public final HorizontalNestedScrollableHost categoryPagerHost;

    /**
     * Bound from the view with id tv_ask, not a view named after this field.
     */
    public final BLTextView askButton;

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public FragmentResponseVAnswerBinding(ConstraintLayout constraintLayout, HorizontalNestedScrollableHost nestedScrollableHost,
            TabLayout tabLayout, ViewPager2 viewPager2, BLTextView button4) {
        this.rootView = constraintLayout;
        this.categoryPagerHost = nestedScrollableHost;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.askButton = button4;
    }

    public static FragmentResponseVAnswerBinding bind(View view) {
        // The order matters only for the error message. With the host and the tabs present but no
        // category_view_pager, i holds that id and the message names it.
        int i = R.id.category_pager_host;
        HorizontalNestedScrollableHost nestedScrollableHost = (HorizontalNestedScrollableHost) ViewBindings.findChildViewById(view, i);
        if (nestedScrollableHost != null) {
            i = R.id.category_tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
                i = R.id.category_view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager2 != null) {
                    i = R.id.tv_ask;
                    BLTextView textView2 = (BLTextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root cast requires the layout's top element to be a
                        // ConstraintLayout; any other type throws ClassCastException.
                        return new FragmentResponseVAnswerBinding((ConstraintLayout) view, nestedScrollableHost, tabLayout, viewPager2, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentResponseVAnswerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentResponseVAnswerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates against viewGroup without attaching, so layout params come from the parent.
        // When z is true the view is added below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_response_v_answer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
