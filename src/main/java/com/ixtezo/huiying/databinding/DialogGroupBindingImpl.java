/*
 * Concrete binding for the group dialog layout. It connects the layout's two text buttons to a
 * GroupDialog through one cached click listener. The constructor receives five views located by
 * mapBindings, clears the binding tags of the tagged ones and requests a full rebind.
 * setGroupDialog stores the dialog and sets bit 0 of mDirtyFlags. executeBindings takes and clears
 * the flags under the object lock, then attaches the listener, or clears it when the dialog is
 * null.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog;

public class DialogGroupBindingImpl extends DialogGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_line and recycler_view are found by ID rather than by binding tag and go to slots 3
        // and 4. The remaining slots, 0 to 2, are filled from tags.
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLLinearLayout root;
    // listeners
    public GroupClickListener mOnClickListener;

    public DialogGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root at 0, the two buttons at 1 and 2, and then the two
        // ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvHomework and slot 2 is leftButton, not the other way round.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLView) bindings[3]
            );
        // Only the three views filled from tags have their tags cleared here.
        this.leftButton.setTag(null);
        this.tvHomework.setTag(null);
        this.root = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.root.setTag(null);
        // Tags the root view with this binding, so the framework can find the binding from the
        // view.
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings pass sets the button listeners.
        invalidateAll();
    }

    // bit 0: group dialog changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits. executeBindings masks both bits the same way, so a dropped bit 0
            // loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll leaves 0x2 set until the first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGroupDialog(@Nullable com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog GroupDialog) {
        // The dialog is stored before the flag is set, so the next executeBindings pass sees it.
        this.groupDialog = GroupDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any registered property callbacks before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setGroupDialog call during this
        // pass therefore sets a new bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog groupDialog = this.groupDialog;
        GroupClickListener androidxDatabindingViewDataBindingCastToGroupClickListener = null;

        // Both bits trigger the same work. Example: the constructor leaves 0x2, and 0x2 & 0x3 is
        // nonzero, so the first pass builds the listener if a dialog is already set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null dialog leaves the local null, so the block below removes the click
                // listeners from both buttons.
                if (groupDialog != null) {
                    androidxDatabindingViewDataBindingCastToGroupClickListener = mOnClickListener;
                    if (androidxDatabindingViewDataBindingCastToGroupClickListener == null) {
                        androidxDatabindingViewDataBindingCastToGroupClickListener = new GroupClickListener();
                        mOnClickListener = androidxDatabindingViewDataBindingCastToGroupClickListener;
                    }
                    // setDialog returns the listener itself for a non-null dialog, so the cached
                    // instance is reused with the new dialog.
                    androidxDatabindingViewDataBindingCastToGroupClickListener = androidxDatabindingViewDataBindingCastToGroupClickListener.setDialog(groupDialog);
                }
        }
        // recyclerView and viewLine get no listener; only the two buttons route their clicks to
        // the dialog.
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftButton.setOnClickListener(androidxDatabindingViewDataBindingCastToGroupClickListener);
            this.tvHomework.setOnClickListener(androidxDatabindingViewDataBindingCastToGroupClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GroupClickListener implements android.view.View.OnClickListener{
        /**
         * Overwritten on each bind that has a dialog, so clicks reach the most recently bound
         * non-null dialog.
         */
        public GroupDialog dialog;

        public GroupClickListener setDialog(GroupDialog value) {
            this.dialog = value;
            // Returns null for a null dialog, so a caller would attach no listener rather than one
            // that forwards to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only with a non-null dialog, because executeBindings attaches this listener only after
            // setDialog has been given one.
            this.dialog.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the groupDialog variable ID is handled. Other IDs return false, and a value of the
        // wrong type fails the cast with a ClassCastException.
        if (com.ixtezo.huiying.BR.groupDialog == variableId) {
            setGroupDialog((com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never require a rebind.
        return false;
    }
}
