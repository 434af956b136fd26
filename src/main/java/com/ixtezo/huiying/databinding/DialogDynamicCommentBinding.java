/*
 * Base binding for the dynamic comment dialog layout and its DynamicCommentDialog variable, held
 * in mDialog. It exposes the input field, the word count text, the image, emoji, mention and close
 * icons, the cover image, the send button, the container and an included permission tip binding.
 * The concrete binding fills these final fields in its constructor and implements setDialog. All
 * the static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.dialog_dynamic_comment.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog;
import com.ixtezo.huiying.widget.SafeEditText;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public abstract class DialogDynamicCommentBinding extends ViewDataBinding {
    public final FrameLayout clContainer;
    public final SafeEditText etContent;
    public final AppCompatImageView ivEmoji;
    public final AppCompatImageView ivClose;
    public final ShapeableImageView ivCover;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivAt;
    /**
     * Holds a binding for an included layout rather than a single view. The concrete constructor
     * leaves it null when the include's root is not found.
     */
    public final LayoutPermissionTipBinding permissionTip;
    public final BLTextView btnSend;
    public final AppCompatTextView tvWordCount;
    /**
     * Stays null until setDialog is called, and getDialog returns it as is.
     */
    public DynamicCommentDialog mDialog;
    /**
     * The ten views are stored once here. _localFieldCount is passed through to ViewDataBinding as
     * the count of observable fields.
     */
    public DialogDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout clContainer, SafeEditText etContent, AppCompatImageView ivEmoji,
            AppCompatImageView ivClose, ShapeableImageView ivCover, AppCompatImageView ivImage,
            AppCompatImageView ivAt, LayoutPermissionTipBinding permissionTip, BLTextView btnSend,
            AppCompatTextView tvWordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.etContent = etContent;
        this.ivEmoji = ivEmoji;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivImage = ivImage;
        this.ivAt = ivAt;
        this.permissionTip = permissionTip;
        this.btnSend = btnSend;
        this.tvWordCount = tvWordCount;
    }
    /**
     * The concrete binding stores the dialog in mDialog, marks it dirty and requests a rebind.
     */
    public abstract void setDialog(DynamicCommentDialog dialog);

    @Nullable
    public DynamicCommentDialog getDialog() {
        return mDialog;
    }
    public static DialogDynamicCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * With a null root, attachToRoot has no effect and the root's layout params are not applied.
     */
    public static DialogDynamicCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogDynamicCommentBinding>inflateInternal(inflater, R.layout.dialog_dynamic_comment, root, attachToRoot, component);
    }
    public static DialogDynamicCommentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Always inflates detached, with no parent layout params.
     */
    public static DialogDynamicCommentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogDynamicCommentBinding>inflateInternal(inflater, R.layout.dialog_dynamic_comment, null, false, component);
    }
    public static DialogDynamicCommentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view was inflated from dialog_dynamic_comment.
     */
    public static DialogDynamicCommentBinding bind(View view, Object component) {
        return (DialogDynamicCommentBinding) bind(component, view, R.layout.dialog_dynamic_comment);
    }
}
