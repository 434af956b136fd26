/*
 * Declares the view fields and the fragment variable for the data binding of the
 * fragment_dynamic_detail layout, plus static factories to inflate or bind that layout. Every
 * factory goes through ViewDataBinding, which returns the generated subclass. That subclass fills
 * the four view fields through this constructor and implements the setter that stores the
 * fragment.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.DynamicDetailFragment;
import com.ixtezo.huiying.widget.SafeImageView;

public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {

    @NonNull
    public final SafeImageView minCover;
    @NonNull
    public final FrameLayout mediaLayout;
    @NonNull
    public final SafeImageView ivCover;
    @NonNull
    public final PlayerView playerView;
    /**
     * Written by the subclass's setter and read at click time to route clicks; null until a
     * fragment is set.
     */
    public DynamicDetailFragment fragment;

    public FragmentDynamicDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SafeImageView minCover,
            FrameLayout mediaLayout,
            SafeImageView ivCover,
            PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minCover = minCover;
        this.mediaLayout = mediaLayout;
        this.ivCover = ivCover;
        this.playerView = playerView;
    }

    /**
     * The implementation stores the value, marks the binding dirty and requests a rebind.
     */
    public abstract void setDynamicDetailFragment(@Nullable DynamicDetailFragment value);

    @Nullable
    public DynamicDetailFragment getDynamicDetailFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Without an explicit component, the default component registered with DataBindingUtil is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // attachToRoot decides whether the new layout is added to root; root may be null only when
        // nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and nothing is added anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, component);
    }

    public static FragmentDynamicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (FragmentDynamicDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dynamic_detail);
    }
}
