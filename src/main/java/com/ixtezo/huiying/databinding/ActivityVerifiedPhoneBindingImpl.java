/*
 * Maps the activity_verified_phone views into the base fields and forwards clicks on three views
 * to a VerifiedPhoneActivity. The constructor creates three ClickListener callbacks and calls
 * invalidateAll, whose 0x2 flag makes executeBindings attach them once. Each callback looks up
 * mActivity when clicked. So setActivity only raises flag 0x1, and the next pass, which ignores
 * that flag, changes no listener.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityVerifiedPhoneBindingImpl extends ActivityVerifiedPhoneBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold tvGetCode, tvChangePhone and btnConfirm. These ids fill slots 4 to 6,
        // giving the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ActivityVerifiedPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 7 slots, with null for any view it cannot find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityVerifiedPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (etCode, titleBar, tvChangePhone, tvPhone,
        // tvGetCode, btnConfirm), so the slots run 6, 4, 2, 5, 1, 3. The title bar include is
        // wrapped in its own binding, or null if missing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , bindings[4] != null ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the three clickable views have their mapping tags cleared.
        this.tvChangePhone.setTag(null);
        this.tvGetCode.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since the 0x2 pass is the only one with effects.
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
     * Accepts only id 1, the activity; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixtezo.huiying.ui.mine.activity.VerifiedPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.mine.activity.VerifiedPhoneActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Records the change and schedules a pass, which acts only on 0x2.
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
            // Taken and cleared under the lock, so a concurrent setActivity raises a flag for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the all-views pass. The listener objects are final, so each view
            // keeps the same one for the life of the binding.
            this.tvChangePhone.setOnClickListener(mCallback2);
            this.tvGetCode.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The activity is read on each click; if it is null, the click is dropped.
        com.ixtezo.huiying.ui.mine.activity.VerifiedPhoneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Every source id makes the same onClickView call with the clicked view, so the id only
        // picks a branch.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all views (set by invalidateAll)
    flag mapping end*/
}
