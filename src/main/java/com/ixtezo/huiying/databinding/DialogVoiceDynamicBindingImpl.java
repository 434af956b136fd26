/*
 * Concrete binding for the voice dynamic dialog that routes clicks on five views to
 * VoiceDynamicDialog.onClickView. ivAvatar and voiceView get a VoiceDynamicClickListener stub,
 * which captures the dialog in executeBindings and is rebuilt whenever the dialog changes. ivMore,
 * ivShare and tvFollow get fixed ClickListener callbacks, made in the constructor, that read the
 * dialog field at click time through _internalCallbackOnClick. dirtyFlags, guarded by
 * synchronized(this), tells executeBindings which of the two groups to refresh.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

import callback.ClickListener;

public class DialogVoiceDynamicBindingImpl extends DialogVoiceDynamicBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_nickname and tv_date_time have no binding expressions and are found by id, into slots
        // 6 and 7.
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_date_time, 7);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public DialogVoiceDynamicBindingImpl.VoiceDynamicClickListener clickListener;

    public DialogVoiceDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 ivAvatar, 2 ivShare, 3 ivMore, 4 voiceView, 5 tvFollow, 6
        // tvNickname, 7 tvDateTime, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogVoiceDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ixtezo.huiying.widget.VoiceView) bindings[4]
            );
        // Clears the tags used to locate the bound views during mapping.
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.rootLayout = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFollow.setTag(null);
        this.voiceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // The numbers given to the callbacks match the cases in _internalCallbackOnClick;
        // executeBindings puts 1 on ivShare, 2 on ivMore and 3 on tvFollow.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Runs after the callbacks exist, so the first pass, driven by flag 0x2, can install them.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1, the only flag that reinstalls the three fixed callbacks; 0x2 also
            // passes the 0x3 test, so the stub listeners refresh as well.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDialog(@Nullable com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Sets flag 0 only, so the next pass rebuilds the avatar and voice listeners and
            // leaves the fixed callbacks alone, since those read this.dialog when clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setDialog during the pass leaves its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog dialog = this.dialog;
        DialogVoiceDynamicBindingImpl.VoiceDynamicClickListener dialogOnClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog, both views get a null listener, which removes any earlier
                // one.
                if (dialog != null) {
                    // read dialog::onClickView
                    dialogOnClickViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DialogVoiceDynamicBindingImpl.VoiceDynamicClickListener()) : clickListener).setDialog(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvatar.setOnClickListener(dialogOnClickViewAndroidViewViewOnClickListener);
            this.voiceView.setOnClickListener(dialogOnClickViewAndroidViewViewOnClickListener);
        }
        // Example: after setDialog alone dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so this block is
        // skipped; after invalidateAll it is 0x2 and runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMore.setOnClickListener(mCallback2);
            this.ivShare.setOnClickListener(mCallback1);
            this.tvFollow.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so a dialog set after the last binding pass is still
        // used.
        com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // All three sources make the same onClickView call with the clicked view; a source id
        // outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // A click while no dialog is set is ignored rather than failing.
                if (dialogJavaLangObjectNull) {

                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class VoiceDynamicClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog value;
        /**
         * One stub is reused and updated in place; returning null for a null dialog makes
         * executeBindings install no listener.
         */
        public VoiceDynamicClickListener setDialog(com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is installed, because setDialog returns null
            // otherwise.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.dialog is accepted; other ids return false and change nothing.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever calls for a rebind.
        return false;
    }
}
