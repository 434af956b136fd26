/*
 * Binds the fragment_response_homework layout. inflate builds the view tree and passes its root to
 * bind, which looks up the tab strip, the pager and the content container by id. bind then wraps
 * those three views and the root in one holder. Callers reach each view through the public final
 * fields or getRoot, so no id lookup is repeated after construction.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentResponseHomeworkBinding implements ViewBinding {
    public final LinearLayout contentContainer;

    public final FrameLayout rootView;

    public final TabLayout categoryTabLayout;

    public final ViewPager2 viewPager;

    public FragmentResponseHomeworkBinding(FrameLayout frameLayout, TabLayout categoryTabLayout,
            ViewPager2 viewPager2, LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.categoryTabLayout = categoryTabLayout;
        this.viewPager = viewPager2;
        this.contentContainer = linearLayout;
    }

    public static FragmentResponseHomeworkBinding bind(View view) {
        // i always holds the id being checked, so a failed lookup names that view. For example, if
        // the tab layout is found but category_view_pager is not, i is left at category_view_pager
        // when the chain falls through to the throw.
        int i = R.id.category_tab_layout;
        TabLayout categoryTabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (categoryTabLayout != null) {
            i = R.id.category_view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                i = R.id.content_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // The root itself is cast to FrameLayout, so the layout's top element must be
                    // one or this throws ClassCastException.
                    return new FragmentResponseHomeworkBinding((FrameLayout) view, categoryTabLayout, viewPager2, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentResponseHomeworkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentResponseHomeworkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToParent false lets it supply layout params without adding
        // the view. Attaching happens separately below only when z is true, and viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_response_homework, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
