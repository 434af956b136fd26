/*
 * Holds typed references to the views of the image crop-and-edit layout and supplies static
 * factories that inflate that layout or bind an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_select_project_image_edit, and the concrete subclass fills the final view
 * fields through the constructor. The activity variable lives in mActivity and is read by
 * getActivity. Setting it is left to the subclass, which flags a rebind and then attaches click
 * handlers that forward to that activity.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectImageEditActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

/**
 * Each view field is final and assigned once in the constructor, so a binding always points at the
 * views of one inflated tree. The NonNull fields require every one of these views to exist in the
 * layout.
 */
public abstract class ActivitySelectProjectImageEditBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierBottomPanel;

    @NonNull
    public final GestureCropImageView cropImageView;

    @NonNull
    public final OverlayView cropOverlayView;

    @NonNull
    public final AppCompatImageView ivCornerBottomLeft;

    @NonNull
    public final AppCompatImageView ivCornerBottomRight;

    @NonNull
    public final AppCompatImageView ivCornerTopLeft;

    @NonNull
    public final AppCompatImageView ivCornerTopRight;

    /**
     * The ivRatio image fields pair by name with the tvRatio text fields declared further down;
     * the Impl constructor takes each pair from neighbouring slots, for example 27 and 28 for 1x1.
     */
    @NonNull
    public final AppCompatImageView ivRatio1x1;

    @NonNull
    public final AppCompatImageView ivRatio16x9;

    @NonNull
    public final AppCompatImageView ivRatio3x4;

    @NonNull
    public final AppCompatImageView ivRatio4x3;

    @NonNull
    public final AppCompatImageView ivRatio9x16;

    @NonNull
    public final AppCompatImageView ivRatioFree;

    /**
     * Only the two flip images, the rotate, aspect-lock, reset, flip, rotate-right, ratio-item,
     * confirm layouts and tvConfirm get click listeners in the Impl subclass; the other views are
     * only reachable as references.
     */
    @NonNull
    public final AppCompatImageView ivFlipHorizontal;

    @NonNull
    public final AppCompatImageView ivFlipVertical;

    @NonNull
    public final LinearLayout llRotate;

    @NonNull
    public final ConstraintLayout layoutCropFrame;

    @NonNull
    public final ConstraintLayout layoutCropStage;

    @NonNull
    public final LinearLayout llAspectLock;

    @NonNull
    public final LinearLayout llReset;

    @NonNull
    public final LinearLayout llFlip;

    @NonNull
    public final LinearLayout llRotateRight;

    @NonNull
    public final LinearLayout llRatioItemOne;

    @NonNull
    public final LinearLayout llRatioItemTwo;

    @NonNull
    public final LinearLayout layoutRatioOptions;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayout layoutToolButtons;

    @NonNull
    public final ConstraintLayout layoutTopBar;

    @NonNull
    public final RecyclerView recyclerThumbnails;

    @NonNull
    public final AppCompatTextView tvRatio1x1;

    @NonNull
    public final AppCompatTextView tvRatio16x9;

    @NonNull
    public final AppCompatTextView tvRatio3x4;

    @NonNull
    public final AppCompatTextView tvRatio4x3;

    @NonNull
    public final AppCompatTextView tvRatio9x16;

    @NonNull
    public final AppCompatTextView tvRatioFree;

    @NonNull
    public final AppCompatTextView tvConfirm;

    /**
     * Public and Bindable, but writing this field directly skips the dirty bit and rebind that
     * setActivity performs, so the click listeners would keep pointing at the old activity or stay
     * unset.
     */
    @Bindable
    public SelectProjectImageEditActivity mActivity;

    /**
     * Arguments are matched by position only, and many share a type, so two swapped
     * AppCompatImageView arguments such as ivRatio3x4 and ivRatio4x3 still compile but bind the
     * wrong views. _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0.
     */
    public ActivitySelectProjectImageEditBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Barrier barrierBottomPanel,
            GestureCropImageView cropImageView,
            OverlayView cropOverlayView,
            AppCompatImageView ivCornerBottomLeft,
            AppCompatImageView ivCornerBottomRight,
            AppCompatImageView ivCornerTopLeft,
            AppCompatImageView ivCornerTopRight,
            AppCompatImageView ivRatio1x1,
            AppCompatImageView ivRatio16x9,
            AppCompatImageView ivRatio3x4,
            AppCompatImageView ivRatio4x3,
            AppCompatImageView ivRatio9x16,
            AppCompatImageView ivRatioFree,
            AppCompatImageView ivFlipHorizontal,
            AppCompatImageView ivFlipVertical,
            LinearLayout llRotate,
            ConstraintLayout layoutCropFrame,
            ConstraintLayout layoutCropStage,
            LinearLayout llAspectLock,
            LinearLayout llReset,
            LinearLayout llFlip,
            LinearLayout llRotateRight,
            LinearLayout llRatioItemOne,
            LinearLayout llRatioItemTwo,
            LinearLayout layoutRatioOptions,
            LinearLayout llConfirm,
            LinearLayout layoutToolButtons,
            ConstraintLayout layoutTopBar,
            RecyclerView recyclerThumbnails,
            AppCompatTextView tvRatio1x1,
            AppCompatTextView tvRatio16x9,
            AppCompatTextView tvRatio3x4,
            AppCompatTextView tvRatio4x3,
            AppCompatTextView tvRatio9x16,
            AppCompatTextView tvRatioFree,
            AppCompatTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottomPanel = barrierBottomPanel;
        this.cropImageView = cropImageView;
        this.cropOverlayView = cropOverlayView;
        this.ivCornerBottomLeft = ivCornerBottomLeft;
        this.ivCornerBottomRight = ivCornerBottomRight;
        this.ivCornerTopLeft = ivCornerTopLeft;
        this.ivCornerTopRight = ivCornerTopRight;
        this.ivRatio1x1 = ivRatio1x1;
        this.ivRatio16x9 = ivRatio16x9;
        this.ivRatio3x4 = ivRatio3x4;
        this.ivRatio4x3 = ivRatio4x3;
        this.ivRatio9x16 = ivRatio9x16;
        this.ivRatioFree = ivRatioFree;
        this.ivFlipHorizontal = ivFlipHorizontal;
        this.ivFlipVertical = ivFlipVertical;
        this.llRotate = llRotate;
        this.layoutCropFrame = layoutCropFrame;
        this.layoutCropStage = layoutCropStage;
        this.llAspectLock = llAspectLock;
        this.llReset = llReset;
        this.llFlip = llFlip;
        this.llRotateRight = llRotateRight;
        this.llRatioItemOne = llRatioItemOne;
        this.llRatioItemTwo = llRatioItemTwo;
        this.layoutRatioOptions = layoutRatioOptions;
        this.llConfirm = llConfirm;
        this.layoutToolButtons = layoutToolButtons;
        this.layoutTopBar = layoutTopBar;
        this.recyclerThumbnails = recyclerThumbnails;
        this.tvRatio1x1 = tvRatio1x1;
        this.tvRatio16x9 = tvRatio16x9;
        this.tvRatio3x4 = tvRatio3x4;
        this.tvRatio4x3 = tvRatio4x3;
        this.tvRatio9x16 = tvRatio9x16;
        this.tvRatioFree = tvRatioFree;
        this.tvConfirm = tvConfirm;
    }

    /**
     * The Impl subclass stores the activity, sets dirty bit 0x1 and requests a rebind, which
     * attaches or removes the click listeners.
     */
    public abstract void setActivity(@Nullable SelectProjectImageEditActivity activity);

    @Nullable
    public SelectProjectImageEditActivity getActivity() {
        return mActivity;
    }

    /**
     * The result of getDefaultComponent is discarded here; the call then delegates with a null
     * component. Passing root even with attachToRoot false lets the inflater apply the layout
     * root's layout params for that parent.
     */
    @NonNull
    public static ActivitySelectProjectImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySelectProjectImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the returned binding still
        // wraps the layout's own root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_image_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectProjectImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivitySelectProjectImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached: root is null and attachToRoot is false, so the caller must add
        // the binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_image_edit, null, false, component);
    }

    /**
     * Use this on a view that is already the root of this layout; the component argument is null.
     */
    public static ActivitySelectProjectImageEditBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivitySelectProjectImageEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed so the library can check the view belongs to this layout; the
        // cast relies on the returned binding being of this type.
        return (ActivitySelectProjectImageEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_project_image_edit);
    }
}
