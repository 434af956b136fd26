/*
 * Concrete binding for the image-edit layout: one tree walk in mapBindings collects the views into
 * a 37-slot Object array, the constructor casts each slot into the parent's fields, and
 * executeBindings routes clicks from eleven views to the activity's onClickView. A long bit field
 * mDirtyFlags records what must be refreshed: setActivity sets 0x1, invalidateAll sets 0x2.
 * executeBindings reads and clears those bits under a lock and, when either is set, attaches one
 * shared listener, or null when there is no activity. Both constructors end in invalidateAll, so
 * the first binding pass always sets the listeners.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.BR;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectImageEditActivity;

public class ActivitySelectProjectImageEditBindingImpl extends ActivitySelectProjectImageEditBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 12 to 36. Slots 0 to 11 hold the root and the clickable
        // views, which mapBindings finds by their binding tags rather than by id; each slot number
        // must be unique and below the array size of 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 12);
        sViewsWithIds.put(R.id.layout_crop_stage, 13);
        sViewsWithIds.put(R.id.layout_crop_frame, 14);
        sViewsWithIds.put(R.id.crop_image_view, 15);
        sViewsWithIds.put(R.id.crop_overlay_view, 16);
        sViewsWithIds.put(R.id.iv_corner_top_left, 17);
        sViewsWithIds.put(R.id.iv_corner_top_right, 18);
        sViewsWithIds.put(R.id.iv_corner_bottom_left, 19);
        sViewsWithIds.put(R.id.iv_corner_bottom_right, 20);
        sViewsWithIds.put(R.id.barrier_bottom_panel, 21);
        sViewsWithIds.put(R.id.layout_tool_buttons, 22);
        sViewsWithIds.put(R.id.recycler_thumbnails, 23);
        sViewsWithIds.put(R.id.layout_ratio_options, 24);
        sViewsWithIds.put(R.id.iv_ratio_free, 25);
        sViewsWithIds.put(R.id.tv_ratio_free, 26);
        sViewsWithIds.put(R.id.iv_ratio_1_1, 27);
        sViewsWithIds.put(R.id.tv_ratio_1_1, 28);
        sViewsWithIds.put(R.id.iv_ratio_3_4, 29);
        sViewsWithIds.put(R.id.tv_ratio_3_4, 30);
        sViewsWithIds.put(R.id.iv_ratio_9_16, 31);
        sViewsWithIds.put(R.id.tv_ratio_9_16, 32);
        sViewsWithIds.put(R.id.iv_ratio_4_3, 33);
        sViewsWithIds.put(R.id.tv_ratio_4_3, 34);
        sViewsWithIds.put(R.id.iv_ratio_16_9, 35);
        sViewsWithIds.put(R.id.tv_ratio_16_9, 36);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created lazily in executeBindings and reused on every later pass, so repeated setActivity
     * calls update one listener object instead of allocating new ones.
     */
    @Nullable
    public ImageEditClickListener clickListener;

    public ActivitySelectProjectImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size and must exceed the highest slot used, 36; slots with no matching
        // view stay null and would break the NonNull fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivitySelectProjectImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast depends on the slot numbers above: slot 21 must be the Barrier, 15 the
        // GestureCropImageView, and so on. A view whose type in the layout differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.yalantis.ucrop.view.GestureCropImageView) bindings[15]
            , (com.yalantis.ucrop.view.OverlayView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 11; after mapping the
        // tags are no longer needed and the views' tag becomes free.
        this.ivFlipHorizontal.setTag(null);
        this.ivFlipVertical.setTag(null);
        this.llRotate.setTag(null);
        this.llAspectLock.setTag(null);
        this.llReset.setTag(null);
        this.llFlip.setTag(null);
        this.llRotateRight.setTag(null);
        this.llRatioItemOne.setTag(null);
        this.llRatioItemTwo.setTag(null);
        this.llConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        // Links the root view to this binding, which lets bind on the same root view return this
        // instance.
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so listeners are attached even if setActivity is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped, which loses nothing
                // because the 0x3 mask in executeBindings accepts 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted; any other id leaves state untouched and returns false. A
        // non-null value of the wrong class throws ClassCastException at the cast, while null is
        // passed through and clears the activity.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.dynamic.activity.SelectProjectImageEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SelectProjectImageEditActivity Activity) {
        // The field is written before the lock; only the dirty bit is guarded. Bit 0x1 then makes
        // the next executeBindings pass reattach or clear the listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setActivity arriving during the
        // pass sets a fresh bit and schedules another pass. Example: flags 0x1 become local 0x1,
        // 0x1 & 0x3 is non-zero, and the listeners are refreshed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectProjectImageEditActivity activity = mActivity;
        ImageEditClickListener androidViewViewOnClickListenerActivity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the local listener stays null, so the calls below remove
                // any listener set earlier; the cached clickListener is left as it was.
                if (activity != null) {
                    // read activity::onClickView
                    androidViewViewOnClickListenerActivity = (((clickListener == null) ? (clickListener = new ImageEditClickListener()) : clickListener).withActivity(activity));
                }
        }
        // One listener instance is shared by all eleven views, so onClickView has to tell the
        // source apart from the View argument it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFlipHorizontal.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.ivFlipVertical.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llRotate.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llAspectLock.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llReset.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llFlip.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llRotateRight.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llRatioItemOne.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llRatioItemTwo.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.llConfirm.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.tvConfirm.setOnClickListener(androidViewViewOnClickListenerActivity);
        }
    }
    // Listener Stub Implementations
    public static class ImageEditClickListener implements android.view.View.OnClickListener{
        public SelectProjectImageEditActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after withActivity has been given a
            // non-null activity, so value is set whenever a click arrives through that path.
            this.value.onClickView(arg0); 
        }
        /**
         * Returns this when an activity was supplied and null otherwise, so the caller can hand
         * the result straight to setOnClickListener.
         */
        public ImageEditClickListener withActivity(SelectProjectImageEditActivity activity) {
            this.value = activity;
            return (value == null) ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
