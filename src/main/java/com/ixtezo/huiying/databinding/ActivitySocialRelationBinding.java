/*
 * Holds typed references to the views of the social relation layout, found once when the binding
 * is created. inflate inflates R.layout.activity_social_relation and passes the view to bind. bind
 * resolves six child views by ID and throws as soon as any one is missing. Unlike the calendar
 * binding, title_bar here is a plain FrameLayout and not an included layout binding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 社交关系页面
 */
public final class ActivitySocialRelationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final FrameLayout relationPanel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivitySocialRelationBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView ivBack,
                                          @NonNull AppCompatImageView ivSetting,
                                          @NonNull FrameLayout relationPanel,
                                          @NonNull TabLayout tabLayout,
                                          @NonNull FrameLayout titleBar,
                                          @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.relationPanel = relationPanel;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySocialRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent; the returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocialRelationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand, so parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_social_relation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySocialRelationBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id still set to the missing view's ID,
        // skipping the return.
        missingId:
        {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.relation_panel;
            FrameLayout relationPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (relationPanel == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // A plain FrameLayout lookup, so no nested binding is created for the title bar in
            // this layout.
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups found their views.
            return new ActivitySocialRelationBinding((ConstraintLayout) rootView, ivBack, ivSetting,
                    relationPanel, tabLayout, titleBar, viewPager);
        }
        // Reports the first missing view by resource name; for example, an absent pager gives a
        // name ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
