/*
 * Declares the abstract data-binding type for the dialog_record_voice layout: the view references,
 * the dialog variable, and static factories. Each factory either inflates the layout or binds an
 * existing view through ViewDataBinding, and casts the result to this type. The overloads without
 * a component call DataBindingUtil.getDefaultComponent() and then delegate with a null component.
 * Subclasses supply setDialog, which holds the dialog that clicks are forwarded to.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog;
import com.ixtezo.huiying.widget.CircularProgressBar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * 录制语音对话框 ViewDataBinding 声明
 */
public abstract class DialogRecordVoiceBinding extends ViewDataBinding {

    /**
     * Receives the constructor's viewRippleBg argument, so the field name differs from the
     * parameter name.
     */
    @NonNull
    public final BLView clickableView;
    /**
     * Receives the constructor's tvDelete argument.
     */
    @NonNull
    public final BLTextView clickableText;
    @NonNull
    public final BLImageView ivVoiceStatus;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final CircularProgressBar progressBar;
    /**
     * 录制语音对话框
     */
    public RecordVoiceDialog dialog;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view
     * argument in its field.
     */
    public DialogRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BLImageView ivVoiceStatus,
                                    CircularProgressBar progressBar,
                                    BLTextView tvDelete,
                                    AppCompatTextView tvStatus,
                                    AppCompatTextView tvTime,
                                    AppCompatTextView tvTitle,
                                    BLView viewRippleBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVoiceStatus = ivVoiceStatus;
        this.progressBar = progressBar;
        this.clickableText = tvDelete;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.clickableView = viewRippleBg;
    }

    @NonNull
    public static DialogRecordVoiceBinding bind(@NonNull View view) {
        // The returned default component is discarded, and the delegate call always receives null.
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
    public static DialogRecordVoiceBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's bind for this layout ID. The cast relies on the binding made for
        // dialog_record_voice being a subclass of this type.
        return (DialogRecordVoiceBinding) bind(component, view, R.layout.dialog_record_voice);
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static DialogRecordVoiceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent,
                                                                @Nullable Object component) {
        // inflateInternal inflates and binds in one call, and passes attachToParent through
        // unchanged.
        return (DialogRecordVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_voice,
                parent, attachToParent, component);
    }

    @NonNull
    public static DialogRecordVoiceBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        // Inflates with no parent, so the layout's root is returned unattached.
        return (DialogRecordVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_voice,
                null, false, component);
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as the three-argument inflate with no parent and no attach.
        return inflateDetachedWithComponent(inflater, null);
    }

    /**
     * Implementations store the dialog that click callbacks forward to.
     */
    public abstract void setDialog(@Nullable RecordVoiceDialog dialog);
}
