/*
 * Binds the creator data-center layout to a CreatorDataCenterActivity so that a click on ivBack
 * reaches its onClickView. The constructor maps five slots, creates the single ClickListener with
 * id 1, and calls invalidateAll, which sets bit 1 of dirtyFlags. executeBindings attaches that
 * listener only when bit 1 is set. setActivity sets bit 0 and only replaces mActivity, which the
 * click callback reads on each click.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.CreatorDataCenterActivity;
import com.google.android.material.tabs.TabLayout;

public class ActivityCreatorDataCenterBindingImpl extends ActivityCreatorDataCenterBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is ivBack; slots 2 to 4 come from these ids. The view with
        // id title_bar, in slot 2, is the one passed as layoutContent.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener ivBackClickListener;

    // bit 0: activity changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public ActivityCreatorDataCenterBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCreatorDataCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TabLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.ivBackClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setActivity(CreatorDataCenterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 from setActivity on its own is cleared above without touching the view, so the
        // listener is reattached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(ivBackClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View arg0) {
        // activity
        CreatorDataCenterActivity activity = mActivity;
        // callbackId is never examined because ivBack's listener, with id 1, is the only one.
        // mActivity is read once into a local so the check and the call see the same reference,
        // and clicks are dropped while it is null.
        boolean activityAndroidDatabindingAdapterViewOnClickListenerNull = false;
        // activity != null
        activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
        if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {
            activity.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((CreatorDataCenterActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always reports no change.
        return false;
    }
}
