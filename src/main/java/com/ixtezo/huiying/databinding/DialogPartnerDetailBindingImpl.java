/*
 * Connects a partner detail dialog to its layout views so that clicks on the avatar, gender,
 * nickname, status and chat views reach the dialog's onClickView. setDialog and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears those bits, then sets one shared listener, or none, on all five views.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.dialog.PartnerDetailDialog;

public class DialogPartnerDetailBindingImpl extends DialogPartnerDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by tag go to slots 6 to 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Listeners
    public PartnerDetailClickListener listener;
    // dirty flag: bit 0 = dialog changed, bit 1 = everything invalidated
    public  long mDirtyFlags = -1L;

    public DialogPartnerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the highest slot used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DialogPartnerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are passed in the order of the superclass constructor's parameters, so the
        // two must change together.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.ivAvatar.setTag(null);
        this.ivGender.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvStatus.setTag(null);
        this.tvChat.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first pass runs even with no dialog and leaves the five
        // views without a click listener.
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
    public void setDialog(@Nullable PartnerDetailDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // ORing keeps a pending full invalidation, so flags of 2 become 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setDialog during this pass
        // sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartnerDetailDialog dialog = this.dialog;
        PartnerDetailClickListener dialogOnClickViewAndroidViewViewAndroidViewViewAndroidViewView = null;
        // Either bit selects this branch. Example: after setDialog(d) the flags are 1, and 1 & 3
        // is nonzero, so one cached listener is made on first need, pointed at d and set on all
        // five views. With a null dialog the local stays null and those views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                if ((this.listener) == null) {
                    this.listener = new PartnerDetailClickListener();
                }
                dialogOnClickViewAndroidViewViewAndroidViewViewAndroidViewView = this.listener.withDialog(dialog);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvatar.setOnClickListener(dialogOnClickViewAndroidViewViewAndroidViewViewAndroidViewView);
            this.ivGender.setOnClickListener(dialogOnClickViewAndroidViewViewAndroidViewViewAndroidViewView);
            this.tvNickname.setOnClickListener(dialogOnClickViewAndroidViewViewAndroidViewViewAndroidViewView);
            this.tvStatus.setOnClickListener(dialogOnClickViewAndroidViewViewAndroidViewViewAndroidViewView);
            this.tvChat.setOnClickListener(dialogOnClickViewAndroidViewViewAndroidViewViewAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class PartnerDetailClickListener implements View.OnClickListener{
        public PartnerDetailDialog dialog;

        public PartnerDetailClickListener withDialog(PartnerDetailDialog dialog) {
            this.dialog = dialog;
            // Returning null for a null dialog is what lets executeBindings clear the listeners
            // instead of installing one with nothing to call.
            return (dialog == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.dialog.onClickView(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id so the caller can tell it was not handled.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((PartnerDetailDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is watched
        // here.
        return false;
    }
}
