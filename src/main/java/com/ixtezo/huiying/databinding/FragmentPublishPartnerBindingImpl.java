/*
 * Fills the partner publishing binding from a 12-slot view map and forwards clicks on seven of its
 * text views to the fragment's onClickView. The constructor hands the slots to the parent, clears
 * the lookup tags and requests a first pass. setFragment and invalidateAll mark bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears them, then sets or removes
 * the shared listener on tvHobby, tvHobbyMore, tvMale, tvMaleMore, tvPublish, tvScope and
 * tvVisible.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

import app.aop.PublishPartnerFragment;

public class FragmentPublishPartnerBindingImpl extends FragmentPublishPartnerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four views are located by id, in slots 8 to 11. Slots 0 to 7 are the tagged views
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex_box_layout, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public OnClickListenerImpl mFragmentOnClickViewAndroidViewViewOnClickListener;

    public FragmentPublishPartnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the eight tagged views and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPublishPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, tvScope comes from slot 1 and
        // tvPublish from slot 2, while etContent comes from slot 10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that located slots 0 to 7 now that the fields hold those views.
        this.mboundView0.setTag(null);
        this.tvHobby.setTag(null);
        this.tvHobbyMore.setTag(null);
        this.tvMale.setTag(null);
        this.tvMaleMore.setTag(null);
        this.tvPublish.setTag(null);
        this.tvScope.setTag(null);
        this.tvVisible.setTag(null);
        // Records this binding on the root view so it can later be retrieved from it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even when no fragment is set, in which case the
        // seven views get a null listener.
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
            // Overwrites the flags, since 0x2 by itself selects every update executeBindings
            // makes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(PublishPartnerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the fragment change, and the following rebind request schedules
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
            // Taken and cleared in one locked step, so a setFragment during this pass leaves a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishPartnerFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickViewAndroidViewViewOnClickListener = null;
        // Runs when either the fragment bit or the full refresh bit is set, which covers every bit
        // these methods set.
        if ((dirtyFlags & 0x3L) != 0) {
                // Creates the listener once and retargets it on later passes. A null fragment
                // leaves the local listener null.
                if (fragment != null) {
                    // read fragment::onClickView
                    fragmentOnClickViewAndroidViewViewOnClickListener = (((mFragmentOnClickViewAndroidViewViewOnClickListener == null) ? (mFragmentOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickViewAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener, all seven views lose any previous listener.
            this.tvHobby.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvHobbyMore.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvMale.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvMaleMore.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvPublish.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvScope.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
            this.tvVisible.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PublishPartnerFragment value;
        public OnClickListenerImpl setValue(PublishPartnerFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is installed at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands over the clicked view, which is how the single shared handler learns which of
            // the seven views was clicked.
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
        // Only the fragment variable id is handled; any other id returns false.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((PublishPartnerFragment) variable);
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
