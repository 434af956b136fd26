/*
 * Binds the notification permission layout to a NotificationPermissionDialog and gives the action
 * view a click handler that calls the dialog. The handler is a PermissionClickListener that holds
 * the dialog itself rather than an id, so each rebind pass has to refresh it. setDialog and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then builds or
 * clears the listener according to the dialog that is current at that time.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.NotificationPermissionDialog;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class DialogNotificationPermissionBindingImpl extends DialogNotificationPermissionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, at slot 2. The root and the action view, at slots 0 and
        // 1, are found by tag.
        sViewsWithIds.put(R.id.iv_avatar, 2);
    }
    /**
     * Created lazily in executeBindings and reused for every later dialog.
     */
    public com.ixtezo.huiying.databinding.DialogNotificationPermissionBindingImpl.PermissionClickListener clickListener;
    /**
     * Starts with all bits set. Bit 0x1 marks a new dialog and bit 0x2 a full rebind, and
     * executeBindings reacts to either.
     */
    public long mDirtyFlags = -1L;
    public final BLLinearLayout rootLayout;

    public DialogNotificationPermissionBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogNotificationPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (BLTextView) bindings[1]
            );
        this.rootLayout = (BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.common.dialog.NotificationPermissionDialog dialog1 = dialog;
        com.ixtezo.huiying.databinding.DialogNotificationPermissionBindingImpl.PermissionClickListener dialog1AndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so unlike the id-based bindings a new dialog alone rewires
        // the listener. For example, setDialog(null) sets 0x1, the listener stays null, and the
        // action view gets a null click handler, so taps no longer reach any dialog.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog1 != null) {
                    // The listener instance is created once and reused
                    if (clickListener == null) {
                        clickListener = new com.ixtezo.huiying.databinding.DialogNotificationPermissionBindingImpl.PermissionClickListener();
                    }
                    // withDialog stores the dialog in the shared instance and returns that
                    // instance, so the same object is set again with a new target.
                    dialog1AndroidViewViewOnClickListener = clickListener.withDialog(dialog1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionView.setOnClickListener(dialog1AndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDialog(NotificationPermissionDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static class PermissionClickListener implements View.OnClickListener{
        public NotificationPermissionDialog value;
        public PermissionClickListener withDialog(NotificationPermissionDialog value) {
            this.value = value;
            // Returning null for a null dialog lets executeBindings clear the click handler
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the dialog stored by the most recent withDialog.
            this.value.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, meaning this layout does not declare it.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((NotificationPermissionDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
