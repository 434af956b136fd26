/*
 * Declares the abstract data-binding type for the dialog_scoop_bottle layout. It holds the avatar,
 * nickname, date, voice row, duration and action views, plus a viewModel that handles clicks. Each
 * static factory inflates the layout or binds an existing view through ViewDataBinding, and casts
 * the result to this type. The overloads without a component call
 * DataBindingUtil.getDefaultComponent(), ignore the result, and pass null. Subclasses implement
 * setViewModel.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bottle.dialog.ScoopBottleDialog;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * 捞瓶子对话框 ViewDataBinding 声明
 */
public abstract class DialogScoopBottleBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivAvatar;
    /**
     * One of the three views whose click listener follows the view model, together with
     * layoutVoice and scoopAction.
     */
    @NonNull
    public final AppCompatImageView ivActionOne;
    @NonNull
    public final AppCompatImageView ivVoice;
    @NonNull
    public final BLLinearLayout layoutVoice;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final BLTextView scoopAction;
    @NonNull
    public final AppCompatTextView tvNickname;
    /**
     * 捞瓶子对话框
     */
    public ScoopBottleDialog viewModel;

    /**
     * Passes the component, root and field count to ViewDataBinding, then stores the eight views
     * exactly as given.
     */
    public DialogScoopBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ShapeableImageView ivAvatar,
                                    AppCompatImageView ivActionOne,
                                    AppCompatImageView ivVoice,
                                    BLLinearLayout layoutVoice,
                                    AppCompatTextView tvDate,
                                    AppCompatTextView tvDuration,
                                    BLTextView scoopAction,
                                    AppCompatTextView tvNickname) {
        // Must come first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivActionOne = ivActionOne;
        this.ivVoice = ivVoice;
        this.layoutVoice = layoutVoice;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.scoopAction = scoopAction;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static DialogScoopBottleBinding bind(@NonNull View view) {
        // Its return value is unused, and null is passed as the component.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    /**
     * 绑定视图并关联组件
     *
     * @param view      目标根视图
     * @param component 指定组件
     * @return 生成的 ViewDataBinding 实例
     */
    @NonNull
    public static DialogScoopBottleBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for dialog_scoop_bottle being a subclass of this
        // type.
        return (DialogScoopBottleBinding) bind(component, view, R.layout.dialog_scoop_bottle);
    }

    @NonNull
    public static DialogScoopBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, keeping the parent and attach choice.
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static DialogScoopBottleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent,
                                                                @Nullable Object component) {
        // Inflates and binds in one step. attachToParent decides whether the root is added to
        // parent.
        return (DialogScoopBottleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scoop_bottle,
                parent, attachToParent, component);
    }

    @NonNull
    public static DialogScoopBottleBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root itself.
        return (DialogScoopBottleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scoop_bottle,
                null, false, component);
    }

    @NonNull
    public static DialogScoopBottleBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        DataBindingUtil.getDefaultComponent();
        return inflateDetachedWithComponent(inflater, null);
    }

    /**
     * Setting this rewires the click listeners of ivActionOne, layoutVoice and scoopAction.
     * Setting null removes them.
     */
    public abstract void setViewModel(@Nullable ScoopBottleDialog viewModel);
}
