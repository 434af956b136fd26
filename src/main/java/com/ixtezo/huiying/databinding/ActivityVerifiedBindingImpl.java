/*
 * Maps the activity_verified views into the base fields and forwards submit clicks to a
 * VerifiedActivity. The constructor installs one ClickListener and calls invalidateAll, whose 0x2
 * flag makes executeBindings attach it on the first pass. setActivity raises flag 0x1, but the
 * pass ignores that flag. The callback reads mActivity at click time, so swapping activities needs
 * no listener change.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;

/**
 * Sends the tvSubmit click to the activity through ClickListener, using source id 1.
 */
public class ActivityVerifiedBindingImpl extends ActivityVerifiedBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is tvSubmit. The ids here fill slots 2 to 4, so 5 slots
        // are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_id_card_num, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the root, with null for any view it cannot find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is etIdCardNum, etName, titleBar, tvSubmit, so the slots read 4, 3, 2, 1.
        // The title bar slot holds an include root and is wrapped with LayoutTitleBarBinding.bind,
        // or null if absent.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[4]
            , (com.noober.background.view.BLEditText) bindings[3]
            , bindings[2] != null ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((View) bindings[2]) : null
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on the tagged views; setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1, which executeBindings would
                // ignore anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Id 1 is the activity variable; other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixtezo.huiying.ui.mine.activity.VerifiedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.mine.activity.VerifiedActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Marks the activity dirty; notifyPropertyChanged then tells observers of this binding
            // that id 1 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so concurrent setters mark the next pass, not
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read on each click; when no activity is set, the click does nothing.
        com.ixtezo.huiying.ui.mine.activity.VerifiedActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onClickView(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all views (set by invalidateAll)
    flag mapping end*/
}
