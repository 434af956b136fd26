/*
 * Declares typed view references for the activity_discover_search layout and the static entry
 * points that create them. Each inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and the result is cast to this type, so the
 * concrete instance comes from the data binding mapper. The constructor only stores the views it
 * is handed. A subclass supplies those views and implements setActivity, which sets the one
 * variable the layout takes. getActivity returns whatever setActivity last stored in mActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity;
import com.noober.background.view.BLFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDiscoverSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopicContainer;
    @NonNull
    public final SmartRefreshLayout contentRefreshLayout;
    @NonNull
    public final LinearLayout contentResultContainer;
    @NonNull
    public final NestedScrollView cslContainer;
    @NonNull
    public final AppCompatEditText etKeyword;
    @NonNull
    public final ConstraintLayout flHistory;
    @NonNull
    public final BLFrameLayout flHotContainer;
    @NonNull
    public final BLFrameLayout flRecommendContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivClearKeyword;
    @NonNull
    public final AppCompatImageView ivSequence;
    @NonNull
    public final ConstraintLayout layoutSearchBar;
    @NonNull
    public final LinearLayout llHistoryHeader;
    @NonNull
    public final RecyclerView rvContentSearch;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final RecyclerView rvUserSearch;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatImageView ivClearHistory;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatTextView tvSearchAction;
    @NonNull
    public final AppCompatTextView tvSequence;
    @NonNull
    public final AppCompatTextView tvTopic;
    @NonNull
    public final AppCompatTextView tvTopicData;
    @NonNull
    public final AppCompatTextView tvTopicRankLabel;
    @NonNull
    public final FrameLayout userResultContainer;
    /**
     * Nullable because the empty view is optional: the implementation in this package passes null
     * when its slot holds no view, so check before use.
     */
    @Nullable
    public final ViewEmptyBinding viewEmptyBinding;
    @NonNull
    public final View viewSearchDivider;
    @NonNull
    public final View viewTypeDivider;
    /**
     * Written by the subclass's setActivity and read by getActivity and by click dispatch; null
     * until setActivity is called.
     */
    public DiscoverSearchActivity mActivity;

    /**
     * Parameters are positional and many share a type, such as the five RecyclerView and many
     * AppCompatTextView arguments. A caller that swaps two of them still compiles but binds the
     * wrong view to a field. _localFieldCount is passed straight to ViewDataBinding.
     */
    public ActivityDiscoverSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTopicContainer, SmartRefreshLayout contentRefreshLayout, LinearLayout contentResultContainer, NestedScrollView cslContainer, AppCompatEditText etKeyword, ConstraintLayout flHistory, BLFrameLayout flHotContainer, BLFrameLayout flRecommendContainer, AppCompatImageView ivBack, AppCompatImageView ivClearKeyword, AppCompatImageView ivSequence, ConstraintLayout layoutSearchBar, LinearLayout llHistoryHeader, RecyclerView rvContentSearch, RecyclerView rvHistory, RecyclerView rvHot, RecyclerView rvRecommend, RecyclerView rvUserSearch, ConstraintLayout titleBar, AppCompatTextView tvCancel, AppCompatImageView ivClearHistory, AppCompatTextView tvSearch, AppCompatTextView tvSearchAction, AppCompatTextView tvSequence, AppCompatTextView tvTopic, AppCompatTextView tvTopicData, AppCompatTextView tvTopicRankLabel, FrameLayout userResultContainer, ViewEmptyBinding viewEmptyBinding, View viewSearchDivider, View viewTypeDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopicContainer = clTopicContainer;
        this.contentRefreshLayout = contentRefreshLayout;
        this.contentResultContainer = contentResultContainer;
        this.cslContainer = cslContainer;
        this.etKeyword = etKeyword;
        this.flHistory = flHistory;
        this.flHotContainer = flHotContainer;
        this.flRecommendContainer = flRecommendContainer;
        this.ivBack = ivBack;
        this.ivClearKeyword = ivClearKeyword;
        this.ivSequence = ivSequence;
        this.layoutSearchBar = layoutSearchBar;
        this.llHistoryHeader = llHistoryHeader;
        this.rvContentSearch = rvContentSearch;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.rvRecommend = rvRecommend;
        this.rvUserSearch = rvUserSearch;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.ivClearHistory = ivClearHistory;
        this.tvSearch = tvSearch;
        this.tvSearchAction = tvSearchAction;
        this.tvSequence = tvSequence;
        this.tvTopic = tvTopic;
        this.tvTopicData = tvTopicData;
        this.tvTopicRankLabel = tvTopicRankLabel;
        this.userResultContainer = userResultContainer;
        this.viewEmptyBinding = viewEmptyBinding;
        this.viewSearchDivider = viewSearchDivider;
        this.viewTypeDivider = viewTypeDivider;
    }

    /**
     * The implementation in this package stores the activity, marks it dirty and requests a
     * rebind, so the activity-dependent click listeners are reattached.
     */
    public abstract void setActivity(@Nullable DiscoverSearchActivity activity);

    @Nullable
    public DiscoverSearchActivity getActivity() {
        // Returns null before setActivity has been called or after it was given null.
        return mActivity;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component returned here is not kept; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * root, attachToRoot and component are forwarded unchanged; inflateInternal inflates
     * R.layout.activity_discover_search and returns its binding, which is cast to this type.
     */
    @NonNull
    public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDiscoverSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere and the caller must add
     * getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Same as the parentless inflate, but with an explicit component passed through to
     * inflateInternal.
     */
    @NonNull
    public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDiscoverSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_search, (ViewGroup) null, false, component);
    }

    /**
     * Binds a view that is already inflated, which must come from activity_discover_search. Calls
     * DataBindingUtil.getDefaultComponent() first.
     */
    public static ActivityDiscoverSearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast to this type holds only when view is the root of activity_discover_search, since
     * ViewDataBinding.bind picks the binding by that layout id.
     */
    public static ActivityDiscoverSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiscoverSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_discover_search);
    }
}
