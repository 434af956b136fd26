/*
 * Binds the select-photo layout by mapping its nine views into slots. On each executeBindings it
 * attaches one shared click listener to backImage, tvDone and tvEdit, or removes it when no
 * activity is set. The listener object is cached in clickHandler and pointed at the current
 * activity, so a rebind does not allocate a new one. A dirty-flag word guarded by the object's
 * lock records a pending activity change or full invalidation, and executeBindings consumes it.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.activity.SelectPhotoActivity;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Together with the four unlisted slots, the five entries below make up the nine slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // slots 0 to 3 (root, backImage, tvEdit, tvDone) are not listed. These are the
        // views whose tags are cleared below and that get click listeners.
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler_photos, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
    }
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public SelectPhotoClickListener clickHandler;

    public ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root, the three clickable views and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvEdit is slot 2 and tvDone slot 3. Both are text views, so swapping the
        // indexes would still run, with the two views exchanged.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDone.setTag(null);
        this.tvEdit.setTag(null);
        // The tags are cleared before invalidateAll, so the first rebind runs on views that are
        // already fully mapped.
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind. It replaces the all-ones starting value, so only bits
            // that executeBindings tests remain set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Worked trace: construction leaves 0x2, so a first pass with no activity finds the local
     * listener null and calls setOnClickListener(null) on the three views. After setActivity(a)
     * the flags are 0x1. Since 0x1 & 0x3 is nonzero and a is non-null, the cached listener is
     * pointed at a and attached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before the views are updated, so a flag set during
            // this pass stays for the next one.
            mDirtyFlags = 0;
        }
        SelectPhotoActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListenerImpl = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // The listener is only fetched for a non-null activity. Otherwise the local stays null and
        // the next block clears all three listeners.
        if ((dirtyFlags & 0x3L) != 0 && activityJavaLangObjectNull) {


            {
                // reuse the cached listener
                SelectPhotoClickListener clickHandlerTemp = clickHandler;
                // Creates the listener on first need and keeps it in clickHandler for later
                // passes.
                clickHandler = clickHandlerTemp = (clickHandlerTemp == null) ? new SelectPhotoClickListener() : clickHandlerTemp;
                activityOnClickAndroidViewViewOnClickListenerImpl = clickHandlerTemp.withActivity(activity);
            }
        }
        // Either flag leads here, so a plain invalidateAll also reapplies or clears the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.tvDone.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.tvEdit.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
        }
    }

    @Override
    public void setActivity(SelectPhotoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit; executeBindings tests it together with 0x2 through the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class SelectPhotoClickListener implements View.OnClickListener{
        /**
         * The activity that clicks go to. It is re-pointed on each bind that has a non-null
         * activity.
         */
        public SelectPhotoActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener
         * and clear it.
         */
        public SelectPhotoClickListener withActivity(SelectPhotoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged. The listener is attached only after
            // withActivity returned it, which happens only for a non-null activity.
            this.value.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((SelectPhotoActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind from here.
        return false;
    }
}
