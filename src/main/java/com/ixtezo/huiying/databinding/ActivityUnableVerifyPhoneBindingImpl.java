/*
 * Binds a layout holding a submit view, a title bar include and two BLEditText fields to an
 * UnableVerifyPhoneActivity, and forwards submit clicks to it. The constructor maps the views and
 * installs a ClickListener with source id 1. It then calls invalidateAll, which schedules
 * executeBindings to attach that listener. setActivity only stores the activity and raises flag
 * 0x1, and executeBindings ignores that flag. This works because the click callback reads
 * mActivity when each click arrives, so a later activity change needs no rebind.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityUnableVerifyPhoneBindingImpl extends ActivityUnableVerifyPhoneBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the submit view. These ids fill slots 2 to 4, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_id_card_num, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ActivityUnableVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array indexed by slot, with null for any
        // view it did not find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityUnableVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so
        // et_id_card_num in slot 4 comes before et_phone in slot 3. The title bar slot holds an
        // included layout's root, so it is wrapped with its own binding, or null if missing. The 0
        // means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[4]
            , (com.noober.background.view.BLEditText) bindings[3]
            , bindings[2] != null ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((View) bindings[2]) : null
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapping; setRootTag then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because the 0x2 pass covers every view this binding touches.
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
     * Id 1 is the only variable accepted; any other id leaves the binding untouched and returns
     * false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixtezo.huiying.ui.mine.activity.UnableVerifyPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.mine.activity.UnableVerifyPhoneActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Flag 0x1 records the activity change; requestRebind then schedules executeBindings,
            // although that method acts only on 0x2.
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
            // Flags are copied and cleared under the lock, so a setActivity during this pass
            // raises a fresh flag for the next one.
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
        // The activity is read at click time; with none set, the click is dropped.
        com.ixtezo.huiying.ui.mine.activity.UnableVerifyPhoneActivity activity = mActivity;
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
