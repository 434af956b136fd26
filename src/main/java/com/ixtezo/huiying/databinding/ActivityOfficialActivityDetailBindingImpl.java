/*
 * Concrete binding for activity_official_activity_detail. The constructor has mapBindings collect
 * 22 view slots, passes them to the base class and builds three click listeners. invalidateAll
 * marks bit 0x2, and the executeBindings pass that follows attaches those listeners to the two
 * image views and the clickable text. Each click returns through _internalCallbackOnClick, which
 * forwards the clicked view to the current activity's onClickView if one is set. setActivity only
 * stores the activity and flags bit 0x1, so later clicks reach the new activity without a new
 * listener.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.OfficialActivityDetailActivity;
import com.google.android.flexbox.FlexboxLayout;

public class ActivityOfficialActivityDetailBindingImpl extends ActivityOfficialActivityDetailBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 21. Slot 0 is the root, and slots 1 to 3 hold the two image
     * views and the clickable text, which carry binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.card_intro, 7);
        sViewsWithIds.put(R.id.layout_intro_images, 8);
        sViewsWithIds.put(R.id.tv_intro, 9);
        sViewsWithIds.put(R.id.card_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.card_join, 12);
        sViewsWithIds.put(R.id.tv_join_method, 13);
        sViewsWithIds.put(R.id.card_work_type, 14);
        sViewsWithIds.put(R.id.tv_work_type, 15);
        sViewsWithIds.put(R.id.card_topic, 16);
        sViewsWithIds.put(R.id.layout_topics, 17);
        sViewsWithIds.put(R.id.card_reward, 18);
        sViewsWithIds.put(R.id.tv_reward, 19);
        sViewsWithIds.put(R.id.card_example, 20);
        sViewsWithIds.put(R.id.layout_example_works, 21);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallbackOne;
    public final android.view.View.OnClickListener mCallbackTwo;
    public final android.view.View.OnClickListener mCallbackThree;

    public ActivityOfficialActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: the root, three tagged views and the 18 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityOfficialActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, cardExample
        // comes from slot 20 and cardIntro from slot 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[8]
            , (FlexboxLayout) bindings[17]
            , (NestedScrollView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            );
        // Clearing these tags relies on the base constructor having already stored these views in
        // its fields.
        this.imageViewOne.setTag(null);
        this.imageViewTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new ClickListener(this, 1);
        mCallbackTwo = new ClickListener(this, 2);
        // The ids 1 to 3 must match the cases in _internalCallbackOnClick.
        mCallbackThree = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after invalidateAll, because a setActivity call alone leaves bit
        // 0x2 clear. Example: with flags 0x3 both bits are set and the listeners are attached,
        // while flags 0x1 are only cleared.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageViewOne.setOnClickListener(mCallbackOne);
            this.imageViewTwo.setOnClickListener(mCallbackTwo);
            this.clickableText.setOnClickListener(mCallbackThree);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // invalidateAll runs in the constructor, so this stays true from construction until
            // executeBindings zeroes the flags.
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
        OfficialActivityDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Source ids 1 and 2 are the first and second image view, and 3 is the clickable text. All
        // three forward the clicked view to the same onClickView, and unknown ids are ignored.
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
            case 3: {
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
    public void setActivity(OfficialActivityDetailActivity Activity) {
        // The activity is written outside the lock. Flag bit 0x1 and notifyPropertyChanged(1) then
        // report the change and request a rebind.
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
        // Accepts only the activity variable. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((OfficialActivityDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever marks the binding dirty.
        return false;
    }
}
