/*
 * Implements the report-dialog binding. mapBindings fills a 13-slot array, and the constructor
 * hands the slots to the base fields, wrapping slot 8 in a LayoutPermissionTipBinding when it is
 * present. A full rebind attaches seven ClickListener callbacks, one each to the three covers, the
 * three delete labels and actionFour. Every callback forwards to dialog.onClickView with the
 * tapped view. dirtyFlags is changed only under synchronized(this): bit 2 marks a full rebind, and
 * setDialog sets bit 1.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ReportDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * 举报对话框 ViewDataBinding 声明实现
 */
public class DialogReportBindingImpl extends DialogReportBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 8 to 12. Slots 0 to 7 (the root and the seven clickable views) are
     * not listed here; the constructor clears their tags after mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.permissionTip, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
    }

    /**
     * 根布局
     */
    public final BLLinearLayout rootLayout;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback1;
    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DialogReportBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 13 is the array size, covering slots 0 to 12.
        this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array that mapBindings filled and assigns each slot to its typed field.
     */
    public DialogReportBindingImpl(DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // Slot 1 is ivCover1, 2 tvDelete1, 3 ivCover2, 4 tvDelete2, 5 ivCover3, 6
        // tvDelete3, 7 actionFour. When slot 8 is empty, permissionTip is null.
        super(component, view, 0, (AppCompatEditText) objects[11],
                (ShapeableImageView) objects[1], (ShapeableImageView) objects[3],
                (ShapeableImageView) objects[5],
                objects[8] != null ? LayoutPermissionTipBinding.bind((View) objects[8]) : null,
                (RecyclerView) objects[10], (AppCompatTextView) objects[12],
                (BLTextView) objects[2], (BLTextView) objects[4],
                (BLTextView) objects[6], (BLTextView) objects[7],
                (BLView) objects[9]);
        // Clears the tags on the eight views that were located by tag. The ID-mapped views keep
        // their state.
        this.ivCover1.setTag(null);
        this.ivCover2.setTag(null);
        this.ivCover3.setTag(null);
        this.rootLayout = (BLLinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.tvDelete1.setTag(null);
        this.tvDelete2.setTag(null);
        this.tvDelete3.setTag(null);
        this.actionFour.setTag(null);
        // Links the root view to this binding.
        setRootTag(view);
        // Odd IDs 1, 3 and 5 serve the covers, even IDs 2, 4 and 6 serve the delete labels, and 7
        // serves actionFour, as executeBindings wires them.
        this.callback7 = new ClickListener(this, 7);
        this.callback5 = new ClickListener(this, 5);
        this.callback6 = new ClickListener(this, 6);
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        // Must come after the callbacks are created, since the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags together, so changes made during binding count toward the
            // next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. setDialog sets only bit 1, and _internalCallbackOnClick
        // reads dialog at click time.
        if ((dirty & 2) != 0) {
            // For example, a tap on ivCover2 goes through callback3 to case 3 in
            // _internalCallbackOnClick.
            this.ivCover1.setOnClickListener(this.callback1);
            this.ivCover2.setOnClickListener(this.callback3);
            this.ivCover3.setOnClickListener(this.callback5);
            this.tvDelete1.setOnClickListener(this.callback2);
            this.tvDelete2.setOnClickListener(this.callback4);
            this.tvDelete3.setOnClickListener(this.callback6);
            this.actionFour.setOnClickListener(this.callback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1. Only bit 2 triggers work in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // All seven cases call onClickView with the tapped view. For example, tvDelete2 leads to
        // ID 4 and then to onClickView(tvDelete2). With a null dialog, clicks do nothing, and IDs
        // outside 1 to 7 fall to default.
        switch (id) {
            case 1:
                ReportDialog dialog = this.dialog;
                if ((dialog != null)) {
                    dialog.onClickView(view);
                }
                break;
            case 2:
                ReportDialog clickDialog = this.dialog;
                if ((clickDialog != null)) {
                    clickDialog.onClickView(view);
                }
                break;
            case 3:
                ReportDialog dialog3 = this.dialog;
                if ((dialog3 != null)) {
                    dialog3.onClickView(view);
                }
                break;
            case 4:
                ReportDialog dialog4 = this.dialog;
                if ((dialog4 != null)) {
                    dialog4.onClickView(view);
                }
                break;
            case 5:
                ReportDialog dialog5 = this.dialog;
                if ((dialog5 != null)) {
                    dialog5.onClickView(view);
                }
                break;
            case 6:
                ReportDialog dialog6 = this.dialog;
                if ((dialog6 != null)) {
                    dialog6.onClickView(view);
                }
                break;
            case 7:
                ReportDialog dialog7 = this.dialog;
                if ((dialog7 != null)) {
                    dialog7.onClickView(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setDialog(@Nullable ReportDialog Dialog) {
        // Clicks read this field directly, so a new dialog takes effect at once even before a
        // rebind.
        this.dialog = Dialog;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks for field 1, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.dialog is handled. Other IDs return false, and a value that is not a
        // ReportDialog fails the cast.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((ReportDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never require a rebind.
        return false;
    }
}
