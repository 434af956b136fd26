/*
 * Declares the abstract data-binding type for the dialog_report layout. It holds references to a
 * text field, three cover images, their delete labels, a fourth action label, a list, a counter,
 * an optional included permission-tip binding, and the dialog that handles clicks. Each static
 * factory inflates the layout or binds an existing view through ViewDataBinding, and casts the
 * result to this type. The overloads without a component call
 * DataBindingUtil.getDefaultComponent(), discard its result, and pass null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ReportDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * 举报对话框 ViewDataBinding 声明
 */
public abstract class DialogReportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final ShapeableImageView ivCover1;
    @NonNull
    public final ShapeableImageView ivCover2;
    @NonNull
    public final ShapeableImageView ivCover3;
    /**
     * 权限提示布局
     */
    @Nullable
    public final LayoutPermissionTipBinding permissionTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final BLTextView tvDelete1;
    @NonNull
    public final BLTextView tvDelete2;
    @NonNull
    public final BLTextView tvDelete3;
    /**
     * Receives the constructor's tvOptionFour argument.
     */
    @NonNull
    public final BLTextView actionFour;
    @NonNull
    public final BLView viewLine;
    /**
     * 举报对话框
     */
    public ReportDialog dialog;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each
     * argument as given. permissionTip may be null.
     */
    public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatEditText etContent,
                               ShapeableImageView ivCover1,
                               ShapeableImageView ivCover2,
                               ShapeableImageView ivCover3,
                               LayoutPermissionTipBinding permissionTip,
                               RecyclerView recyclerView,
                               AppCompatTextView tvCount,
                               BLTextView tvDelete1,
                               BLTextView tvDelete2,
                               BLTextView tvDelete3,
                               BLTextView tvOptionFour,
                               BLView viewLine) {
        // Must run first; the fields are assigned after the base binding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivCover1 = ivCover1;
        this.ivCover2 = ivCover2;
        this.ivCover3 = ivCover3;
        // Null here when the layout has no permission-tip include, so callers must check before
        // using it.
        this.permissionTip = permissionTip;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
        // The tvOption arguments are kept under the names tvDelete1 to actionFour.
        this.tvDelete1 = tvDelete1;
        this.tvDelete2 = tvDelete2;
        this.tvDelete3 = tvDelete3;
        this.actionFour = tvOptionFour;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View view) {
        // The default component is discarded, and the component passed on is null.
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
    public static DialogReportBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for dialog_report being a subclass of this type.
        return (DialogReportBinding) bind(component, view, R.layout.dialog_report);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static DialogReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent,
                                                           @Nullable Object component) {
        // Inflates and binds in one step, and passes attachToParent through unchanged.
        return (DialogReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report,
                parent, attachToParent, component);
    }

    @NonNull
    public static DialogReportBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // Uses no parent, so the returned root is not attached to anything.
        return (DialogReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report,
                null, false, component);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Equivalent to inflate(inflater, null, false).
        return inflateDetachedWithComponent(inflater, null);
    }

    /**
     * Implementations store the dialog that receives click callbacks.
     */
    public abstract void setDialog(@Nullable ReportDialog dialog);
}
