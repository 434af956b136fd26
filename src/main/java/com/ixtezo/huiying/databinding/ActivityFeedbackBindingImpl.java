/*
 * Concrete binding for the feedback form. Unlike the mall and crop bindings, it builds four
 * ClickListener objects once in the constructor. Each is given this binding as its callback and a
 * number from 1 to 4, the same numbers _internalCallbackOnClick switches on. That method reads
 * mActivity at the moment of the click, so changing the activity needs no rewiring. setActivity
 * only sets a dirty bit, and executeBindings attaches the listeners just on a full invalidation.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.FeedbackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Indices 5 to 8 are views found by resource id. Index 0 is the root and 1 to 4 are the
        // option labels found by tag, which gives the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
    }
    // views
    @Nullable
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListenerFour;
    /**
     * These listener fields are assigned once in the constructor and never replaced; only the
     * activity they reach changes.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerThree;
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (bindings[5] != null) ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[5]) : null
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        // The root is read from slot 0 after the parent constructor has taken slots 1 to 8.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the views mapBindings found by tag, indices 0 to 4.
        this.tvBug.setTag(null);
        this.tvOther.setTag(null);
        this.tvOptionThree.setTag(null);
        this.tvSuggest.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerFour = new ClickListener(this, 4);
        // Numbers tie listeners to labels through executeBindings: 1 is tvBug, 2 is tvSuggest, 3
        // is tvOther and 4 is tvOptionThree.
        clickListenerTwo = new ClickListener(this, 2);
        clickListenerThree = new ClickListener(this, 3);
        clickListenerOne = new ClickListener(this, 1);
        // Called after all four listeners are assigned, so the pass it schedules has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces a pending activity bit with 0x2, the only bit that makes
            // executeBindings attach listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases do the same thing: read mActivity now and pass the view on if it is
        // non-null. Example: tapping tvOther before any activity is set reaches case 3, finds
        // null, and does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.ixtezo.huiying.ui.mine.activity.FeedbackActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The check runs on every click, so a listener attached before setActivity still
                // reaches an activity set later.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity
                com.ixtezo.huiying.ui.mine.activity.FeedbackActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity
                com.ixtezo.huiying.ui.mine.activity.FeedbackActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity
                com.ixtezo.huiying.ui.mine.activity.FeedbackActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(@Nullable FeedbackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test. The requested pass just
            // clears the flags, because clicks already read mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a concurrent setActivity sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners. Because they are the same fixed
        // objects, doing it again would change nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBug.setOnClickListener(this.clickListenerOne);
            this.tvOther.setOnClickListener(this.clickListenerThree);
            this.tvOptionThree.setOnClickListener(this.clickListenerFour);
            this.tvSuggest.setOnClickListener(this.clickListenerTwo);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted; any other id returns false.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((FeedbackActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
