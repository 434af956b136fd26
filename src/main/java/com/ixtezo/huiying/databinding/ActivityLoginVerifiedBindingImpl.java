/*
 * Implements the verification binding. Two numbered ClickListener instances, built in the
 * constructor, send clicks from verifyButton and tipText to _internalCallbackOnClick, which
 * forwards them to the current activity. There is no cached listener object, so executeBindings
 * attaches the two fixed listeners only on a full rebind, and a new activity needs no view
 * changes. setActivity, invalidateAll, hasPendingBindings and executeBindings each access
 * dirtyFlags under the object lock.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.ui.mine.activity.LoginVerifiedActivity;

public class ActivityLoginVerifiedBindingImpl extends ActivityLoginVerifiedBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with a layout id but no binding expression take slots 3 to 8; slots 0 to 2 are found
     * by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtezo.huiying.R.id.varifiedTip, 3);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.login_verified_name, 4);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.editVerified, 5);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.et_name, 6);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.et_id_card_num, 7);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.whyVerified, 8);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    // Bit 0x1: activity changed; bit 0x2: full rebind requested.
    public long dirtyFlags = -1L;
    public ActivityLoginVerifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, with the ConstraintLayout root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[7]
            , (com.noober.background.view.BLEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the tag-mapped views, slots 0 to 2, have their tags cleared here.
        this.tipText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // sourceId 1 goes with verifyButton and 2 with tipText, matching the attachments in
        // executeBindings.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 alone changes nothing here, because both listeners look up the activity each
        // time they are clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tipText.setOnClickListener(this.secondClickListener);
            this.verifyButton.setOnClickListener(this.firstClickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        LoginVerifiedActivity activity = null;



        // A click while no activity is set is dropped; ids other than 1 and 2 fall through the
        // switch unhandled.
        switch(sourceId) {
            case 1: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits, including the initial -1, with 0x2 so the next pass
                // attaches both listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(LoginVerifiedActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the scheduled pass runs; clicks reach
            // the new activity because the callback reads the field on each click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((LoginVerifiedActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
