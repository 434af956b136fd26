/*
 * Binds the select-project layout by mapping its 30 views into slots. On each executeBindings it
 * attaches one shared click listener to thirteen views (the back button, header image, six filter
 * layouts and five filter texts), or clears it when no activity is set. The listener is cached in
 * clickHandler and pointed at the current activity. setActivity, invalidateAll and executeBindings
 * coordinate through a dirty-flag word guarded by the object's lock, and executeBindings consumes
 * it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity;

public class ActivitySelectProjectBindingImpl extends ActivitySelectProjectBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 16 ids below fill slots 14 to 29. Slots 0 to 13 are not listed: they hold the root
        // and the thirteen views whose tags are cleared in the constructor and that receive the
        // click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.layout_media_filters, 16);
        sViewsWithIds.put(R.id.recycler_media, 17);
        sViewsWithIds.put(R.id.layout_selected_panel, 18);
        sViewsWithIds.put(R.id.recycler_selected, 19);
        sViewsWithIds.put(R.id.project_fragment_container, 20);
        sViewsWithIds.put(R.id.layout_bottom_nav, 21);
        sViewsWithIds.put(R.id.tv_tab_text, 22);
        sViewsWithIds.put(R.id.indicator_tab_text, 23);
        sViewsWithIds.put(R.id.tv_tab_album, 24);
        sViewsWithIds.put(R.id.indicator_tab_album, 25);
        sViewsWithIds.put(R.id.tv_tab_partner, 26);
        sViewsWithIds.put(R.id.indicator_tab_partner, 27);
        sViewsWithIds.put(R.id.tv_tab_circle, 28);
        sViewsWithIds.put(R.id.indicator_tab_circle, 29);
    }
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public SelectProjectClickListener clickHandler;

    public ActivitySelectProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot count: 1 root + 13 clickable views + 16 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivitySelectProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. The texts for textOption1 to textOption5 come from
        // slots 3, 6, 5, 4 and 7, and the layouts for options 1 to 6 come from slots 10, 9, 12,
        // 13, 11 and 8. Reordering these indexes would swap views of the same type without any
        // error.
        super(bindingComponent, root, 0
            , (View) bindings[25]
            , (View) bindings[29]
            , (View) bindings[27]
            , (View) bindings[23]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (FragmentContainerView) bindings[20]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[19]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[15]
            );
        // Tags are cleared on exactly the views reached through slots 1 to 13, which is the same
        // set that executeBindings gives the listener.
        this.backButton.setTag(null);
        this.headerImage.setTag(null);
        this.mediaFilterLayoutOption1.setTag(null);
        this.mediaFilterLayoutOption2.setTag(null);
        this.mediaFilterLayoutOption3.setTag(null);
        this.mediaFilterLayoutOption4.setTag(null);
        this.mediaFilterLayoutOption5.setTag(null);
        this.mediaFilterLayoutOption6.setTag(null);
        // The root is kept only in this subclass; the base class does not receive it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOption1.setTag(null);
        this.textOption2.setTag(null);
        this.textOption3.setTag(null);
        this.textOption4.setTag(null);
        this.textOption5.setTag(null);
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
     * Worked trace: construction leaves 0x2, so with no activity yet the first pass clears the
     * listener on all thirteen views. setActivity(a) adds 0x1, and the next pass sees 0x1 & 0x3 as
     * nonzero. It points the cached listener at a and attaches it to all thirteen.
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
        SelectProjectActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListenerImpl = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // The listener is only fetched for a non-null activity. Otherwise the local stays null and
        // each of the thirteen views loses its listener below.
        if ((dirtyFlags & 0x3L) != 0 && activityJavaLangObjectNull) {


            {
                // reuse the cached listener
                SelectProjectClickListener clickHandlerTemp = clickHandler;
                // Creates the listener on first need and keeps it in clickHandler, so later passes
                // only re-point it.
                clickHandler = clickHandlerTemp = (clickHandlerTemp == null) ? new SelectProjectClickListener() : clickHandlerTemp;
                activityOnClickAndroidViewViewOnClickListenerImpl = clickHandlerTemp.withActivity(activity);
            }
        }
        // Either flag leads here, so a plain invalidateAll also reapplies or clears all thirteen
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.headerImage.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.mediaFilterLayoutOption1.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.mediaFilterLayoutOption2.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.mediaFilterLayoutOption3.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.mediaFilterLayoutOption4.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.mediaFilterLayoutOption5.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.mediaFilterLayoutOption6.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.textOption1.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.textOption2.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.textOption3.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.textOption4.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
            this.textOption5.setOnClickListener(activityOnClickAndroidViewViewOnClickListenerImpl);
        }
    }

    @Override
    public void setActivity(SelectProjectActivity Activity) {
        // The field is written before the flag is set, so the rebind this method requests reads
        // the new activity.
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
    public static class SelectProjectClickListener implements View.OnClickListener{
        /**
         * The activity that clicks go to. Every one of the thirteen views shares this one
         * instance.
         */
        public SelectProjectActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener
         * and clear it.
         */
        public SelectProjectClickListener withActivity(SelectProjectActivity value) {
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
            setActivity((SelectProjectActivity) variable);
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
