/*
 * Implements the login binding. The constructor maps eight views from the inflated tree, clears
 * their binding tags and requests a full rebind, and the framework later runs executeBindings to
 * attach click listeners. setActivity and invalidateAll set bits in dirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits in one locked step, then
 * does only the work the bits call for. Every listener ends in the activity's onClickView, either
 * through the cached LoginClickListener or through _internalCallbackOnClick.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.ui.login.LoginActivity;

/**
 * Binding for activity_login. Five views share one cached LoginClickListener that holds the
 * activity. primaryText and secondaryText use fixed ClickListener instances that go through
 * _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no included layouts and no id-only views, mapBindings finds all eight views through
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;

    public final View.OnClickListener primaryClickListener;

    public final View.OnClickListener secondaryClickListener;

    /**
     * Created on the first pass that has a non-null activity and reused afterwards; later passes
     * only change the activity it points to.
     */
    public LoginClickListener clickHandler;

    // Bit 0x1: activity changed; bit 0x2: full rebind requested.
    public long dirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the FrameLayout root and 1 to 7 are the views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[6],
            (com.noober.background.view.BLImageView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2],
            (com.noober.background.view.BLTextView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        this.registerText.setTag(null);
        this.forgotText.setTag(null);
        setRootTag(root);
        // 1 and 2 are the sourceId values that _internalCallbackOnClick receives from these listeners.
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        // Leaves only the full-rebind bit, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setActivity during a pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoginActivity activity = this.activity;
        LoginClickListener clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject = null;

        // Runs on an activity change or a full rebind. With a null activity the listener variable
        // stays null, so the next block removes the five listeners; otherwise the cached handler
        // is pointed at the activity and reused.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                LoginClickListener clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new LoginClickListener();
                    this.clickHandler = clickHandler;
                }
                clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject = clickHandler.setValue(activity);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            leftImage.setOnClickListener(clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject);
            rightImage.setOnClickListener(clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject);
            bannerImage.setOnClickListener(clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject);
            registerText.setOnClickListener(clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject);
            forgotText.setOnClickListener(clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject);
        }
        // The numbered listeners are fixed objects that read the activity at click time, so they
        // are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            secondaryText.setOnClickListener(this.secondaryClickListener);
            primaryText.setOnClickListener(this.primaryClickListener);
        }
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        LoginActivity activity = null;



        // Ids 1 and 2 both forward to onClickView; a click with no activity set is dropped, and
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, replacing the initial -1 or any pending bits; 0x2
                // passes both the 0x3 and 0x2 checks, so the next pass redoes all seven listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(LoginActivity activity) {
            this.activity = activity;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass re-points or clears the five shared-listener
            // views and leaves the two numbered listeners as they are.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static class LoginClickListener implements View.OnClickListener {
        public LoginActivity activity;

        public LoginClickListener setValue(LoginActivity value) {
            this.activity = value;
            // Returning null for a null activity lets executeBindings clear the views' listeners
            // instead of installing one with no activity to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            // Ids other than BR.activity return false; a value of another type throws
            // ClassCastException at the cast.
            setActivity((LoginActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with a local field count of 0, so there are no observed fields
        // whose change could request a rebind.
        return false;
    }
}
