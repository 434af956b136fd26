/*
 * Implements the apply-certification binding. It maps the layout's views into an index array and
 * casts each slot into a parent field. Clicks on the back icon, the type and rights rows, and the
 * submit text go through four numbered ClickListener instances. Each listener calls
 * _internalCallbackOnClick with its number, and every case forwards the clicked view to the
 * activity's onClickView when an activity is set. A long of dirty bits tracks pending work: bit
 * 0x2 is a full refresh that attaches the listeners in executeBindings, and bit 0x1 marks the
 * activity as changed.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityApplyCertificationDetailsBindingImpl extends ActivityApplyCertificationDetailsBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts are bound by this layout, so sIncludes stays null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots in the bindings array, and only slots 5 to 10 are found this
     * way. Slots 0 to 4 (root, back icon, type row, rights row, submit) are filled by mapBindings
     * from the views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 5);
        sViewsWithIds.put(R.id.tv_rights, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_material_desc, 9);
        sViewsWithIds.put(R.id.layout_materials, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    public ActivityApplyCertificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, covering indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityApplyCertificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Once the tagged views are mapped, their binding tags are cleared. setRootTag then
        // records this binding on the root view, so bind can find it again later.
        this.ivBack.setTag(null);
        this.layoutRightsContainer.setTag(null);
        this.layoutTypeContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Each number becomes the sourceId that _internalCallbackOnClick switches on.
        // executeBindings pairs 1 with the back icon, 2 with the type row, 3 with the rights row
        // and 4 with submit.
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings attaches all four click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, including the initial
                // all-ones value. This is enough because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After setActivity sets 0x1, this returns true
            // until executeBindings clears the flags, even though 0x1 triggers no view work here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.mine.creator.ApplyCertificationDetailsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x1 marks the activity as changed. notifyPropertyChanged(1) tells observers of
            // property 1, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while bindings run
            // therefore sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh, because they read this.activity at click
        // time and a new activity needs no reattaching. Example: setActivity alone gives 0x1, and
        // 0x1 & 0x2 == 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.layoutRightsContainer.setOnClickListener(mCallback3);
            this.layoutTypeContainer.setOnClickListener(mCallback2);
            this.tvSubmit.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to the ClickListener. An id outside 1 to 4 matches no case
        // and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.ApplyCertificationDetailsActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call see the same
                // activity. If no activity is set, the back-icon click is dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            // Type row, with the same null-guarded forwarding as the back icon.
            case 2: {
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.ApplyCertificationDetailsActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            // Rights row, forwarded the same way.
            case 3: {
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.ApplyCertificationDetailsActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            // Submit text, forwarded the same way.
            case 4: {
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.ApplyCertificationDetailsActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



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
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.activity is the only variable this layout accepts, and any other id returns false to
        // signal it was not handled. The cast throws ClassCastException if variable is not an
        // ApplyCertificationDetailsActivity.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.mine.creator.ApplyCertificationDetailsActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no change is ever
        // reported.
        return false;
    }
}
