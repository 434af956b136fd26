/*
 * Fills the dynamic publishing binding from a view tree and routes clicks on five of its views to
 * the fragment's onClickView. Construction maps the tree into 17 slots, passes them to the parent
 * constructor, clears the lookup tags and schedules a first pass. setFragment and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and installs or removes one shared listener.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.PublishDynamicFragment;

public class FragmentPublishDynamicBindingImpl extends FragmentPublishDynamicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 7 to 16. Slots 0 to 6 are absent from this table; those are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionTip, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.tv_title_count, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_content_count, 12);
        sViewsWithIds.put(R.id.tv_group_name, 13);
        sViewsWithIds.put(R.id.SmallFeaturesTip, 14);
        sViewsWithIds.put(R.id.SmallFeaturesRecycler, 15);
        sViewsWithIds.put(R.id.rv_topic, 16);
    }
    // views
    public final android.widget.LinearLayout mboundView00;
    public final android.widget.FrameLayout mboundView01;
    public OnClickListenerImpl mFragmentOnClickViewAndroidViewViewOnClickListener;

    public FragmentPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 counts the seven tagged slots plus the ten ids above, so every index read in the next
        // constructor lies within 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The permission tip slot holds the included root view, which is wrapped in its own
        // binding, or null when empty. The 0 tells the base class that nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.noober.background.view.BLFrameLayout) bindings[4]
            , (bindings[7] != null) ? LayoutPermissionTipBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Clears the tags that located slots 0 to 6 during mapping, now that those views are held
        // in fields.
        this.frameLayout.setTag(null);
        this.mboundView00 = (android.widget.LinearLayout) bindings[0];
        this.mboundView00.setTag(null);
        this.mboundView01 = (android.widget.FrameLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.tvChooseGroup.setTag(null);
        this.tvGroupPublish.setTag(null);
        this.tvUserPublish.setTag(null);
        this.tvVisible.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // Sets the full refresh bit so the first executeBindings pass runs even if setFragment is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone already selects every update
            // executeBindings makes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(PublishDynamicFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the fragment change, and the rebind request below schedules
            // executeBindings to apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock means a setFragment arriving during
            // the rest of this pass sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishDynamicFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickViewAndroidViewViewOnClickListener = null;
        // 0x3 covers both the fragment bit and the full refresh bit. For example, after
        // invalidateAll only 0x2 is set, yet the listener is still rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // One OnClickListenerImpl is created on first use and reused, with setValue
                // pointing it at the current fragment. When fragment is null, the local listener
                // stays null.
                if (fragment != null) {
                    // read fragment::onClickView
                    fragmentOnClickViewAndroidViewViewOnClickListener = (((mFragmentOnClickViewAndroidViewViewOnClickListener == null) ? (mFragmentOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickViewAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier listener, so after setFragment(null) these five
            // views stop forwarding clicks.
            this.frameLayout.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvChooseGroup.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvGroupPublish.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvUserPublish.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvVisible.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PublishDynamicFragment value;
        public OnClickListenerImpl setValue(PublishDynamicFragment value) {
            // Returns null for a null fragment, so the caller installs no listener at all.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view itself, which is how a single handler shared by several
            // views learns which one was clicked.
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
        // Only the fragment variable id is accepted; any other id returns false to mark it
        // unknown.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((PublishDynamicFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever asks for a
        // rebind.
        return false;
    }
}
