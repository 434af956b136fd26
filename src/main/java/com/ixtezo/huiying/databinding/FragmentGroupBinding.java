/*
 * Declares the view fields and fragment variable for the data binding of the fragment_group
 * layout, plus static factories to inflate or bind it. The factories delegate to ViewDataBinding,
 * which returns the generated subclass. That subclass passes the seven views to this constructor
 * and implements setGroupFragment, which stores the fragment used for click handling.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.GroupFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flHotContainer;
    @NonNull
    public final FrameLayout flRecommendContainer;
    @NonNull
    public final RecyclerView rvGroupHot;
    @NonNull
    public final RecyclerView rvGroupRecommend;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textSecond;
    /**
     * Set by setGroupFragment and read by executeBindings to build the click listener for the two
     * text views; null until set.
     */
    public GroupFragment fragment;

    public FragmentGroupBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout flHotContainer,
            FrameLayout flRecommendContainer,
            RecyclerView rvGroupHot,
            RecyclerView rvGroupRecommend,
            SmartRefreshLayout smartRefreshLayout,
            AppCompatTextView textFirst,
            AppCompatTextView textSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHotContainer = flHotContainer;
        this.flRecommendContainer = flRecommendContainer;
        this.rvGroupHot = rvGroupHot;
        this.rvGroupRecommend = rvGroupRecommend;
        this.smartRefreshLayout = smartRefreshLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind that reattaches or
     * clears the text views' listeners.
     */
    public abstract void setGroupFragment(@Nullable GroupFragment value);

    @Nullable
    public GroupFragment getGroupFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Without an explicit component, the default component registered with DataBindingUtil is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // root may be null only when attachToRoot is false, since nothing can be attached to a
        // missing parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group, null, false, component);
    }

    public static FragmentGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (FragmentGroupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group);
    }
}
