/*
 * Binds a privacy setting dialog to its layout so that taps on the agree and disagree buttons
 * reach the dialog's onClickView. setDialog and invalidateAll mark mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears the flags, then sets one shared
 * listener on both buttons, or clears them when no dialog is set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.dialog.PrivacySettingDialog;
import com.noober.background.view.BLLinearLayout;

public class DialogPrivacySettingBindingImpl extends DialogPrivacySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is located by id, at slot 3; the root sits at slot 0 and the two buttons
        // at slots 1 and 2.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final BLLinearLayout rootLayout;
    // Listeners
    public PrivacySettingClickListener listener;
    // dirty flag: bit 0 = dialog changed, bit 1 = everything invalidated
    public  long mDirtyFlags = -1L;

    public DialogPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes btnAgree and slot 1 becomes btnDisagree, following the superclass
        // parameter order of agree, disagree, title.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnAgree.setTag(null);
        this.btnDisagree.setTag(null);
        setRootTag(root);
        // The flags become 2, so the first pass runs before any dialog is set and leaves both
        // buttons without a listener.
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    
    @Override
    public void setDialog(@Nullable PrivacySettingDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // With a pending 2 this gives 3, and with nothing pending it gives 1; either value
            // passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacySettingDialog dialog = this.dialog;
        PrivacySettingClickListener dialogOnClickViewAndroidViewView = null;
        // Example: setDialog(d) followed by a pass with flags 1 creates the cached listener once,
        // points it at d and sets it on both buttons. A later setDialog(null) gives a null local,
        // so both buttons lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                if ((this.listener) == null) {
                    this.listener = new PrivacySettingClickListener();
                }
                dialogOnClickViewAndroidViewView = this.listener.withDialog(dialog);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAgree.setOnClickListener(dialogOnClickViewAndroidViewView);
            this.btnDisagree.setOnClickListener(dialogOnClickViewAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class PrivacySettingClickListener implements View.OnClickListener{
        public PrivacySettingDialog dialog;

        public PrivacySettingClickListener withDialog(PrivacySettingDialog dialog) {
            this.dialog = dialog;
            // A null result for a null dialog keeps a listener with no dialog to call from being
            // installed.
            return (dialog == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.dialog.onClickView(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            // The variable must be a PrivacySettingDialog or null, or the cast throws.
            setDialog((PrivacySettingDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes a count of 0), so nothing
        // can change here.
        return false;
    }
}
