/*
 * Maps the inflated views of a screen with five clickable views and a pager into the base
 * binding's fields, and sends every click on those five views to the bound fragment's onClickView.
 * The constructor maps the views, creates one ClickListener per clickable view with a distinct id,
 * and calls invalidateAll. invalidateAll sets bit 2 of mDirtyFlags and requests a rebind. The
 * later executeBindings pass reads and clears the flags, then attaches the listeners. setFragment,
 * reached directly or through setVariable, stores the fragment and sets bit 1. Clicks return
 * through _internalCallbackOnClick, which reads the stored fragment at the moment of the click.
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
import com.ixtezo.huiying.ui.dynamic.fragment.DynamicFragment;

/**
 * Implementing ClickCallback lets each ClickListener created in the constructor call back into
 * this binding with its own id.
 */
public class FragmentDynamicBindingImpl extends FragmentDynamicBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the pager is looked up by id, landing in slot 6 of the bindings array, which the
        // constructor casts back to the pager; the other slots hold the root and the five
        // clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mVClickListener;
    @Nullable
    public final View.OnClickListener mZClickListener;
    @Nullable
    public final View.OnClickListener mXClickListener;
    @Nullable
    public final View.OnClickListener mWClickListener;
    @Nullable
    public final View.OnClickListener mYClickListener;
    /**
     * Starts as -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 2; bit 1 marks a fragment change and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6, which must cover the highest slot
        // the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentDynamicBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (com.noober.background.view.BLTextView) bindings[1],
                (com.noober.background.view.BLTextView) bindings[4],
                (com.noober.background.view.BLTextView) bindings[2],
                (com.noober.background.view.BLTextView) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the views are held in fields.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.thirdTab.setTag(null);
        this.fourthTab.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that root
        // can find it.
        setRootTag(root);
        // Each id here must match a case in _internalCallbackOnClick. The pairs are image 5, first tab 1,
        // second tab 4, third tab 2 and fourth tab 3.
        this.mVClickListener = new ClickListener(this, 5);
        this.mZClickListener = new ClickListener(this, 3);
        this.mXClickListener = new ClickListener(this, 4);
        this.mWClickListener = new ClickListener(this, 1);
        this.mYClickListener = new ClickListener(this, 2);
        // Called after every listener field is assigned, because the pass it schedules attaches
        // those listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the same lock that setFragment and invalidateAll
        // use, so a change made during the pass sets a bit again and schedules another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidation. A fragment change alone (bit 1)
        // leaves them in place because _internalCallbackOnClick reads the fragment at click time.
        if ((dirtyFlags & 2L) != 0) {
            this.imageView.setOnClickListener(this.mVClickListener);
            this.firstTab.setOnClickListener(this.mWClickListener);
            this.secondTab.setOnClickListener(this.mXClickListener);
            this.thirdTab.setOnClickListener(this.mYClickListener);
            this.fourthTab.setOnClickListener(this.mZClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before the constructor finishes.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending bit 1, and nothing is lost, since
            // executeBindings acts only on bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View target) {
        // Each id from 1 to 5 does the same thing: it passes the clicked view to the fragment,
        // which tells the five views apart by that view. With no fragment set, or an unknown id,
        // the click is ignored.
        switch (sourceId) {
            case 1: {
                DynamicFragment fragment = this.fragment;
                boolean clickToken = (fragment != null);
                if (clickToken) {
                    fragment.onClickView(target);
                }
                break;
            }
            case 2: {
                DynamicFragment fragment = this.fragment;
                boolean clickToken = (fragment != null);
                if (clickToken) {
                    fragment.onClickView(target);
                }
                break;
            }
            case 3: {
                DynamicFragment fragment = this.fragment;
                boolean clickToken = (fragment != null);
                if (clickToken) {
                    fragment.onClickView(target);
                }
                break;
            }
            case 4: {
                DynamicFragment fragment = this.fragment;
                boolean clickToken = (fragment != null);
                if (clickToken) {
                    fragment.onClickView(target);
                }
                break;
            }
            case 5: {
                DynamicFragment fragment = this.fragment;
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
    public void setFragment(@Nullable DynamicFragment value) {
        // Null is accepted; clicks are then ignored until a fragment is set again.
        this.fragment = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers are told about property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is handled; any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((DynamicFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 local field count passed to the base class, so no
        // change ever needs a rebind.
        return false;
    }
}
