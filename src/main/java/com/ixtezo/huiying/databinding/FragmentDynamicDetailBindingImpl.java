/*
 * Maps the inflated views of a detail screen into the base binding's fields and sends clicks on
 * its two images to the bound fragment's onClickView. The constructor maps the views, creates two
 * ClickListeners with ids 1 and 2, and calls invalidateAll, which sets bit 2 and requests a
 * rebind. executeBindings then clears the flags and attaches the listeners.
 * setDynamicDetailFragment sets bit 1. _internalCallbackOnClick reads that fragment at the moment
 * of the click.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.DynamicDetailFragment;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The media container and the player are found by id into slots 3 and 4; slots 0 to 2 hold
        // the root and the two images.
        sViewsWithIds.put(R.id.layout_media, 3);
        sViewsWithIds.put(R.id.player_view, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mVClickListener;
    @Nullable
    public final View.OnClickListener mXClickListener;
    /**
     * -1 keeps every bit pending until invalidateAll sets it to 2; bit 1 means a fragment change
     * and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 5 covers slots 0 to 4, the highest being the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentDynamicDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (com.ixtezo.huiying.widget.SafeImageView) bindings[1],
                (android.widget.FrameLayout) bindings[3],
                (com.ixtezo.huiying.widget.SafeImageView) bindings[2],
                (androidx.media3.ui.PlayerView) bindings[4]
        );
        // The mapping tags are no longer needed once the views are held in fields, so they are
        // cleared.
        this.minCover.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover.setTag(null);
        setRootTag(root);
        // Id 1 is the main image and id 2 is the secondary image. Both must match cases in
        // _internalCallbackOnClick.
        this.mVClickListener = new ClickListener(this, 1);
        this.mXClickListener = new ClickListener(this, 2);
        // Runs after both listener fields are assigned, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock shared with the setters keeps a change made during
        // the pass pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A fragment change alone does not reattach the listeners, because _internalCallbackOnClick looks up
        // the fragment when the click happens.
        if ((dirtyFlags & 2L) != 0) {
            this.minCover.setOnClickListener(this.mVClickListener);
            this.ivCover.setOnClickListener(this.mXClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1 without loss, since only bit 2 causes work in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View target) {
        // Both ids hand the clicked view to the fragment, which tells the images apart by that
        // view; a null fragment or an unknown id ignores the click.
        switch (sourceId) {
            case 1: {
                DynamicDetailFragment fragment = this.fragment;
                boolean clickToken = (fragment != null);
                if (clickToken) {
                    fragment.onClickView(target);
                }
                break;
            }
            case 2: {
                DynamicDetailFragment fragment = this.fragment;
                boolean clickToken = (fragment != null);
                if (clickToken) {
                    fragment.onClickView(target);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setDynamicDetailFragment(@Nullable DynamicDetailFragment value) {
        // Null is accepted; clicks are then ignored until another fragment is set.
        this.fragment = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the fragment variable returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (com.ixtezo.huiying.BR.dynamicDetailFragment == variableId) {
            setDynamicDetailFragment((DynamicDetailFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
