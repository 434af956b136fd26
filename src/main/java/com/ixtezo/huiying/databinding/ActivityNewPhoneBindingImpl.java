/*
 * Concrete binding for activity_new_phone. The constructor collects the layout's views into a slot
 * array, hands them to the base class and creates two click listeners. A dirty-flag long tracks
 * pending work: invalidateAll sets bit 0x2, and the executeBindings pass that follows attaches the
 * listeners to the send-code text and the submit button. Clicks come back through
 * _internalCallbackOnClick, which forwards the clicked view to the current activity's onClickView.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.NewPhoneActivity;
import com.noober.background.view.BLTextView;

public class ActivityNewPhoneBindingImpl extends ActivityNewPhoneBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the array that mapBindings fills. Slot 0 is the root, slots
     * 1 and 2 are the tagged send-code text and submit button, and slots 3 to 5 are found by id,
     * which gives the size of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }
    // views
    public final LinearLayout rootLayout;
    public final android.view.View.OnClickListener mCallbackOne;
    public final android.view.View.OnClickListener mCallbackTwo;

    public ActivityNewPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityNewPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (bindings[3] != null) ? LayoutTitleBarBinding.bind((View) bindings[3]) : null
            , (AppCompatTextView) bindings[1]
            , (BLTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.sendCodeText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new ClickListener(this, 1);
        // The ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mCallbackTwo = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listeners. setActivity sets only 0x1, and that needs no
        // rebinding because the callback reads mActivity at click time. Example: right after
        // construction the flags are 0x2, so the first pass sets both listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sendCodeText.setOnClickListener(mCallbackOne);
            this.submitButton.setOnClickListener(mCallbackTwo);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity
        NewPhoneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Source id 1 is the send-code text and 2 is the submit button. Any other id does nothing,
        // and both cases skip the call while no activity is set.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {






                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {






                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public void setActivity(NewPhoneActivity Activity) {
        // Sets bit 0x1 and requests a rebind. executeBindings then clears the flags without
        // touching the listeners, since 0x2 is not set.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((NewPhoneActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
}
