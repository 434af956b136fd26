/*
 * Implements the fragment_sky binding. The constructor places the 16 views found by mapBindings
 * into the base fields, creates the text view's callback and marks the binding dirty. setFragment
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and installs listeners that forward clicks to
 * SkyFragment.onClickView. The image listeners are rebuilt whenever either bit is set, while the
 * text view's callback reads the fragment only when clicked.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.SkyFragment;

import callback.ClickListener;

/**
 * Binds fragment_sky. The thirteen image views get listeners that call the fragment; textView is
 * routed through _internalCallbackOnClick.
 */
public class FragmentSkyBindingImpl extends FragmentSkyBinding implements ClickListener.ClickCallback {

    /**
     * Layout root taken from slot 0 of the mapped array, kept apart from the base class fields.
     */
    public final FrameLayout rootLayout;
    /**
     * Cached between passes: executeBindings creates it once and afterwards only changes the
     * fragment it forwards to.
     */
    public SkyClickListenerImpl clickListener;
    /**
     * Installed on textView when bit 0x2 is handled, and never replaced afterwards.
     */
    public final View.OnClickListener mCallback2;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full rebind. The initial -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentSkyBindingImpl(DataBindingComponent component, View view) {
        // 16 is the slot count, indices 0 to 15, one for the root and one for each view the
        // constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    public FragmentSkyBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Array slots do not follow the field numbering, because the base constructor takes its
        // parameters in its own order. For example, objArr[2] becomes imageView1, objArr[1]
        // becomes imageView8, objArr[15] the Lottie view and objArr[14] the text view.
        super(component, view, 0, (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[4],
                (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[9],
                (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[12], (LottieAnimationView) objArr[15],
                (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[5],
                (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[13],
                (AppCompatTextView) objArr[14]);
        // The tags put on these views during data binding layout processing were only needed for
        // mapping; clearing them leaves each view's tag unused.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);

        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(view);
        // Passes source id 1 with this instance as the callback. _internalCallbackOnClick ignores the id
        // because only textView uses this listener.
        this.mCallback2 = new ClickListener(this, 1);
        // Makes the first executeBindings install the text view's callback and set the image
        // listeners, even before any fragment is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 still falls inside
            // the 0x3 mask, so the image listeners are rebuilt anyway.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(SkyFragment fragment) {
        // The field is written before the lock is taken. The bit set under the lock is what tells
        // the next executeBindings to rebuild the image listeners.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setFragment arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final SkyFragment fragment = this.fragment;

        SkyClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // With a null fragment no listener is built, and the block below installs null on every
        // image view, removing any earlier listener.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            fragmentOnClickAndroidViewViewOnClickListener = (clickListener == null)
                    ? (clickListener = new SkyClickListenerImpl())
                    : clickListener;
            fragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickAndroidViewViewOnClickListener
                    .setFragment(fragment);
        }

        // Example: after setFragment alone, dirtyFlags is 0x1. Since 0x1 & 0x3 is non-zero, all
        // thirteen image views get the listener. Since 0x1 & 0x2 is zero, textView keeps its
        // existing callback.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView1.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView2.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView3.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView4.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView5.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView6.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView7.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView8.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView9.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView10.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView11.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView12.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.imageView13.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full invalidation, because mCallback2 reads the current fragment on
            // each click and needs no rebinding.
            this.textView.setOnClickListener(this.mCallback2);
        }
    }

    // flag mapping
    // flag 0 (0x1L): fragment
    // flag 1 (0x2L): null
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click that arrives while no fragment is set does nothing.
        SkyFragment fragment = this.fragment;
        boolean isFragmentNotNull = (fragment != null);
        if (isFragmentNotNull) {
            fragment.onClickView(view);
        }
    }

    // views without binding expressions, mapped to their index in the bindings array
    static {
        // Index 15 holds iv_sky, which has no binding expression and becomes lottieView.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sky, 15);
    }

    // listener class
    public static class SkyClickListenerImpl implements View.OnClickListener {
        public SkyFragment value;

        /**
         * Returning null for a null fragment makes executeBindings install null, so this listener
         * is only installed while value is non-null, as onClick below requires.
         */
        public SkyClickListenerImpl setFragment(SkyFragment fragment) {
            this.value = fragment;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickView(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable belongs to this layout. Returning false for any other id
        // tells the caller the variable was not applied.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((SkyFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }
}
