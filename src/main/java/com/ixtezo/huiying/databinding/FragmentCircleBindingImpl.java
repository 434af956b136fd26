/*
 * Concrete binding for the circle fragment layout that sends clicks on ivBack, tvPublish and
 * tvSearch to the fragment's onClickView. setFragment or setVariable stores the fragment, sets a
 * dirty bit and requests a rebind. executeBindings reads and clears the bits under
 * synchronized(this) and installs one shared CircleFragmentClickListener on all three views, or
 * null when no fragment is set. The remaining views are only mapped by id and get no bindings.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public class FragmentCircleBindingImpl extends FragmentCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views have no binding expressions and are found by id, into slots 4 to 8.
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.layout_refresh_loading, 7);
        sViewsWithIds.put(R.id.layout_publish_progress, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @Nullable
    public FragmentCircleBindingImpl.CircleFragmentClickListener clickListener;

    public FragmentCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 ivBack, 2 tvSearch, 3 tvPublish, and 4 to 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.flyco.tablayout.SmartTabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags used to find the bound views during mapping.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPublish.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first pass installs the listeners even before a fragment is set.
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
            // Replaces any pending bits; 0x2 alone passes the 0x3 test, so no pending work is
            // lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.ixtezo.huiying.ui.dynamic.CircleFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Only flag 0 is set; the fragment itself is read from the field during
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing in the same locked step lets a setFragment that runs during the pass mark
            // the next pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.dynamic.CircleFragment fragment = this.fragment;
        FragmentCircleBindingImpl.CircleFragmentClickListener fragmentOnClickViewAndroidViewViewOnClickListener = null;

        // Example: after setFragment the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the listener null, so the block below removes the
                // existing click listeners from all three views.
                if (fragment != null) {
                    // read fragment::onClickView
                    fragmentOnClickViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new FragmentCircleBindingImpl.CircleFragmentClickListener()) : clickListener).setFragment(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener instance; onClickView receives whichever view was
            // clicked.
            this.ivBack.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvPublish.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CircleFragmentClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.dynamic.CircleFragment value;
        /**
         * Updates the single reused stub in place; returning null for null means no listener is
         * installed at all.
         */
        public CircleFragmentClickListener setFragment(com.ixtezo.huiying.ui.dynamic.CircleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is installed, since setFragment returns null
            // otherwise.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.fragment is accepted; other ids return false and change nothing, and a value of
        // another type throws ClassCastException.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((com.ixtezo.huiying.ui.dynamic.CircleFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no field change
        // triggers a rebind.
        return false;
    }
}
