/*
 * Declares the views of the video-preview layout as final fields plus a bindable activity
 * reference. Its static factories build a binding either by inflating the layout or by wrapping a
 * view that is already inflated. Each factory without a component argument delegates to the
 * overload that takes one, passing null. The concrete subclass supplies setActivity and the
 * rebinding logic, while this class only stores the views its constructor receives.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoPreviewActivity;

/**
 * Binding class for activity_select_project_video_preview.
 */
public abstract class ActivitySelectProjectVideoPreviewBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the slot the subclass
     * picks, so it never changes for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout layoutVideoProgress;
    @NonNull
    public final AppCompatTextView ivShare;
    @NonNull
    public final ConstraintLayout layoutBottomBar;
    @NonNull
    public final LinearLayout moreButton;
    @NonNull
    public final AppCompatTextView tvCurrentTime;
    @NonNull
    public final DefaultTimeBar seekBar;
    @NonNull
    public final LinearLayout layoutIndicator;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatTextView tvTotalTime;
    @NonNull
    public final ConstraintLayout layoutTopBar;
    @NonNull
    public final AppCompatImageView ivPlayPause;
    @NonNull
    public final AppCompatImageView backButton;
    /**
     * Set by the subclass's setActivity and read by its executeBindings when attaching click
     * listeners; it stays null until setActivity is called.
     */
    @Bindable
    public SelectProjectVideoPreviewActivity mActivity;

    /**
     * Parameters arrive in the subclass's slot order, for example backButton from slot 1 and
     * ivPlayPause from slot 3, not in field order. Several share a type, so swapping two of them
     * would compile and bind the wrong view.
     */
    public ActivitySelectProjectVideoPreviewBinding(Object bindingComponent,
                                                       View root, int localFieldCount,
                                                       AppCompatImageView backButton,
                                                       AppCompatImageView ivPlayPause,
                                                       ConstraintLayout layoutBottomBar,
                                                       LinearLayout moreButton,
                                                       LinearLayout layoutIndicator,
                                                       ConstraintLayout layoutTopBar,
                                                       ConstraintLayout layoutVideoProgress,
                                                       AppCompatTextView ivShare,
                                                       AppCompatTextView tvCurrentTime,
                                                       AppCompatTextView tvTotalTime,
                                                       DefaultTimeBar seekBar,
                                                       ViewPager2 viewPager) {
        // localFieldCount sizes the library's table of watched observables, and the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.ivPlayPause = ivPlayPause;
        this.layoutBottomBar = layoutBottomBar;
        this.moreButton = moreButton;
        this.layoutIndicator = layoutIndicator;
        this.layoutTopBar = layoutTopBar;
        this.layoutVideoProgress = layoutVideoProgress;
        this.ivShare = ivShare;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.seekBar = seekBar;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the value in mActivity, marks it dirty and requests a rebind so the
     * click listeners pick it up.
     */
    public abstract void setActivity(@Nullable SelectProjectVideoPreviewActivity activity);

    @Nullable
    public SelectProjectVideoPreviewActivity getActivity() {
        // Returns whatever setActivity last stored, which may be null.
        return mActivity;
    }

    @NonNull
    public static ActivitySelectProjectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the root is left detached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivitySelectProjectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_select_project_video_preview and returns the
        // binding the library builds for it, and the cast expects that binding to be of this type.
        return (ActivitySelectProjectVideoPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_video_preview, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySelectProjectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static ActivitySelectProjectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the new root is added to parent, but the binding is still
        // what is returned.
        return (ActivitySelectProjectVideoPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_video_preview, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivitySelectProjectVideoPreviewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ActivitySelectProjectVideoPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated, and the layout id tells the library which binding
        // to build for it.
        return (ActivitySelectProjectVideoPreviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_project_video_preview);
    }
}
