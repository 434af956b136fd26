/*
 * Builds the group publishing binding from a view tree and keeps its click wiring current through
 * a dirty-flag word. The constructor maps the tree into 16 slots, hands them to the parent, clears
 * the lookup tags and requests a first pass. setFragment and invalidateAll set bits under the
 * object lock, and executeBindings takes those bits, rebuilds the listener from mFragment and
 * applies it.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.PublishGroupFragment;

/**
 * One listener forwards clicks on tvSelect, tvCreate, tvPrivate, tvReselect and tvScope to the
 * fragment's onClickView.
 */
public class FragmentPublishGroupBindingImpl extends FragmentPublishGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 15. Slots 0 to 5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionTip, 6);
        sViewsWithIds.put(R.id.layout_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_name_count, 9);
        sViewsWithIds.put(R.id.layout_desc, 10);
        sViewsWithIds.put(R.id.et_desc, 11);
        sViewsWithIds.put(R.id.tv_desc_count, 12);
        sViewsWithIds.put(R.id.layout_auto_join, 13);
        sViewsWithIds.put(R.id.layout_cover, 14);
        sViewsWithIds.put(R.id.iv_cover, 15);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public OnClickListenerImpl mFragmentOnClickViewAndroidViewViewOnClickListener;

    public FragmentPublishGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover the six tagged views plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentPublishGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] holds the included permission tip's root, which is wrapped in its own
        // binding when present and null otherwise.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.noober.background.view.BLFrameLayout) bindings[13]
            , (com.noober.background.view.BLFrameLayout) bindings[14]
            , (com.noober.background.view.BLFrameLayout) bindings[10]
            , (com.noober.background.view.BLFrameLayout) bindings[7]
            , (bindings[6] != null) ? LayoutPermissionTipBinding.bind((android.view.View) bindings[6]) : null
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that located slots 0 to 5, since the fields now hold those views.
        this.mboundView0.setTag(null);
        this.tvSelect.setTag(null);
        this.tvCreate.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvReselect.setTag(null);
        this.tvScope.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass installs or clears the listeners even if no
        // fragment is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any nonzero bit in this binding's own flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x2 already triggers every update in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(PublishGroupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a change made during this pass
            // leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishGroupFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickViewAndroidViewViewOnClickListener = null;
        // Passes when either bit is set. For example, setFragment sets 0x1 and a following
        // invalidateAll replaces it with 0x2, and both still pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is reused across passes, and only its fragment reference is
                // updated. A null fragment leaves the local listener null.
                if (fragment != null) {
                    // read fragment::onClickView
                    fragmentOnClickViewAndroidViewViewOnClickListener = (((mFragmentOnClickViewAndroidViewViewOnClickListener == null) ? (mFragmentOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickViewAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener detaches the previous one from all five views.
            this.tvSelect.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvCreate.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvPrivate.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvReselect.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvScope.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PublishGroupFragment value;
        public OnClickListenerImpl setValue(PublishGroupFragment value) {
            this.value = value;
            // Null in gives null out, so a fragment cleared through setValue yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, letting the fragment's single handler tell the
            // views apart.
            this.value.onClickView(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the fragment variable id returns false.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((PublishGroupFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }
}
