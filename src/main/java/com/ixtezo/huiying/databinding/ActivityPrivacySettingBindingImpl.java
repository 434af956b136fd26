/*
 * Implements the privacy settings binding by locating every view once, then routing taps on the
 * eight frames to the activity's onClickView. The constructor maps the inflated tree into an
 * 18-slot array, stores the typed views, creates one ClickListener per frame and marks the
 * bindings dirty. executeBindings runs after requestRebind and attaches the listeners when flag
 * 0x2 is set; setActivity only records the activity and sets 0x1. _internalCallbackOnClick reads
 * the activity at tap time, so the activity may be supplied before or after the listeners go on.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.PrivacySettingActivity;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 8 hold the root and the eight frames, and the ids below fill slots 9 to 17,
        // which is why mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_like, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.tv_partner, 12);
        sViewsWithIds.put(R.id.tv_group, 13);
        sViewsWithIds.put(R.id.tv_appreciate, 14);
        sViewsWithIds.put(R.id.tv_xinxin, 15);
        sViewsWithIds.put(R.id.tv_chat, 16);
        sViewsWithIds.put(R.id.tv_black_list, 17);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 18-slot array that the next
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: frameEight comes from
        // slot 5, frameFive from slot 8, and so on. The 0 means no observable fields are tracked,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLFrameLayout) bindings[5]
            , (com.noober.background.view.BLFrameLayout) bindings[8]
            , (com.noober.background.view.BLFrameLayout) bindings[7]
            , (com.noober.background.view.BLFrameLayout) bindings[2]
            , (com.noober.background.view.BLFrameLayout) bindings[4]
            , (com.noober.background.view.BLFrameLayout) bindings[1]
            , (com.noober.background.view.BLFrameLayout) bindings[3]
            , (com.noober.background.view.BLFrameLayout) bindings[6]
            , bindings[9] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The frames and the root were located through binding tags rather than ids, so their tags
        // are cleared once they are mapped.
        this.frameEight.setTag(null);
        this.frameFive.setTag(null);
        this.frameFour.setTag(null);
        this.frameOne.setTag(null);
        this.frameSeven.setTag(null);
        this.frameSix.setTag(null);
        this.frameThree.setTag(null);
        this.frameTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding so that a later bind on the same
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        // Each ClickListener carries this binding and an id, and that id selects the case in
        // _internalCallbackOnClick. The ids match the frames' slots: frameSix came from
        // bindings[1] and gets mCallback1, and frameFive came from bindings[8] and gets
        // mCallback8.
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // This sets flag 0x2 and requests a rebind, so the listeners are attached on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a pending activity change on its own also reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so invalidation replaces any pending flags with
            // just the listener flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a flag set during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit drives work here, because the listeners need attaching once; they look
        // up the activity on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
                // Each frame gets the callback whose id equals its slot; for example, frameEight
                // from slot 5 gets mCallback5, so a tap on it runs case 5.
                this.frameEight.setOnClickListener(mCallback5);
                this.frameFive.setOnClickListener(mCallback8);
                this.frameFour.setOnClickListener(mCallback7);
                this.frameOne.setOnClickListener(mCallback2);
                this.frameSeven.setOnClickListener(mCallback4);
                this.frameSix.setOnClickListener(mCallback1);
                this.frameThree.setOnClickListener(mCallback3);
                this.frameTwo.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setActivity(PrivacySettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property change 1 is announced before the rebind request, and that rebind attaches
        // nothing new unless 0x2 is also set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // All eight cases do the same thing and forward the tapped view to onClickView, so the
        // activity tells the rows apart by the view it receives.
        switch(callbackId) {
            case 1: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                // The activity is read fresh on each tap, and with no activity set the tap does
                // nothing.
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 8: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity
                PrivacySettingActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted, and any other id returns false so the caller
        // knows it was not handled. A value of another type makes the cast throw
        // ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((PrivacySettingActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
