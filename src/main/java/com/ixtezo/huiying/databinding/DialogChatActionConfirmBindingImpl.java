/*
 * Binds the chat action confirmation layout to one ChatActionConfirmDialog variable. The layout
 * has a root BLLinearLayout, two BLTextView buttons and a divider view. setDialog or setVariable
 * stores the dialog, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock. When either bit is set, it
 * installs one shared ClickListener on both cancelView and confirmView, so each click passes the
 * clicked view to the dialog's onClickView.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;

public class DialogChatActionConfirmBindingImpl extends DialogChatActionConfirmBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps view_line to slot 3 so mapBindings finds the divider by its id. Slot 0 is
     * the root, and slots 1 and 2 are the buttons, which are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final BLLinearLayout mboundView0;
    public ClickListener mDialogClickListenerOnClickAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public DialogChatActionConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4 slots, one for the root and one for each of the three
        // child views listed in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogChatActionConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLView) bindings[3]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views, which
        // frees each view's tag for other use.
        this.mboundView0.setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. executeBindings tests it together with the
                // dialog bit 0x1 through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. Right after a pass the flags
            // are 0, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialog(com.ixtezo.huiying.ui.message.dialog.ChatActionConfirmDialog Dialog) {
        // The field is written before bit 0x1 is set, so a rebind that sees the bit also reads the
        // new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the dialog property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setDialog call made during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.message.dialog.ChatActionConfirmDialog dialog = mDialog;
        android.view.View.OnClickListener dialogClickListenerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null dialog the listener stays null, so the lines below remove click
                // handling from both buttons rather than keeping the old dialog.
                if (dialog != null) {
                    // read dialog::onClickView
                    dialogClickListenerOnClickAndroidViewViewOnClickListener = (((mDialogClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mDialogClickListenerOnClickAndroidViewViewOnClickListener = new ClickListener()) : mDialogClickListenerOnClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelView.setOnClickListener(dialogClickListenerOnClickAndroidViewViewOnClickListener);
            this.confirmView.setOnClickListener(dialogClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click to the stored dialog. setValue returns this for a non-null dialog and null
     * otherwise, which lets executeBindings turn a missing dialog straight into a null listener.
     * One instance is reused across rebinds and shared by both buttons, so updating its value
     * updates both.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.message.dialog.ChatActionConfirmDialog value;
        public ClickListener setValue(com.ixtezo.huiying.ui.message.dialog.ChatActionConfirmDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the dialog variable is accepted, and any other id returns false so the caller knows
        // nothing was applied. The cast throws ClassCastException if the value is not a
        // ChatActionConfirmDialog.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((com.ixtezo.huiying.ui.message.dialog.ChatActionConfirmDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind from here.
        return false;
    }
}
