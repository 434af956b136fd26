/*
 * Connects the course-detail layout to MineCourseDetailActivity. mapBindings fills a 27-slot
 * array, the constructor passes the slots to the base class, and seven click listeners numbered 1
 * to 7 are built. executeBindings attaches all seven when bit 0x2 of dirtyFlags is set, which
 * invalidateAll does at the end of construction. Each number matches a case in
 * _internalCallbackOnClick, and every case passes the clicked view to the activity's onClickView
 * when an activity is set. setActivity, invalidateAll and executeBindings share dirtyFlags, and
 * each locks on the binding to read or write it.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.MineCourseDetailActivity;

public class ActivityMineCourseDetailBindingImpl extends ActivityMineCourseDetailBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots 8 to 26. For example, R.id.tv_course_title goes to
     * slot 12, which the constructor passes as courseTitle. Slots 0 to 7 are not listed; they hold
     * the root and the seven views that receive listeners.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is only reachable by id and gets no listener.
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.scroll_content, 10);
        sViewsWithIds.put(R.id.iv_cover, 11);
        sViewsWithIds.put(R.id.tv_course_title, 12);
        sViewsWithIds.put(R.id.tv_redeem, 13);
        sViewsWithIds.put(R.id.tv_intro, 14);
        sViewsWithIds.put(R.id.tv_chapter, 15);
        sViewsWithIds.put(R.id.tv_lesson_total, 16);
        sViewsWithIds.put(R.id.ll_lesson, 17);
        sViewsWithIds.put(R.id.tv_author_badge, 18);
        sViewsWithIds.put(R.id.iv_verify, 19);
        sViewsWithIds.put(R.id.iv_work, 20);
        sViewsWithIds.put(R.id.tv_work_label, 21);
        sViewsWithIds.put(R.id.tv_work_count, 22);
        sViewsWithIds.put(R.id.iv_heart, 23);
        sViewsWithIds.put(R.id.tv_heart_label, 24);
        sViewsWithIds.put(R.id.tv_heart_count, 25);
        sViewsWithIds.put(R.id.tv_appreciate, 26);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * 27 is the array length, covering every index from 0 to 26 read by the next constructor.
     */
    public ActivityMineCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, not the field order. For example,
     * avatarImage comes first but is slot 4, and backButton is slot 1.
     */
    public ActivityMineCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Slots 0 to 7 are exactly the root plus these seven views: avatarImage 4, backButton 1,
        // shareButton 2, infoLayout 6, contentLayout 3, buyButton 5 and actionText 7. Their tags
        // are cleared before setRootTag marks root with this binding.
        this.avatarImage.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.infoLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyButton.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Sets dirtyFlags to 0x2, replacing the initial -1, and requests a rebind so the listeners
        // get attached.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so bits set during the rest of this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners, so a pass triggered by setActivity alone changes
        // nothing. Numbering: backButton 1, shareButton 2, contentLayout 3, avatarImage 4,
        // buyButton 5, infoLayout 6, actionText 7.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarImage.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
            this.infoLayout.setOnClickListener(mCallback6);
            this.contentLayout.setOnClickListener(mCallback3);
            this.buyButton.setOnClickListener(mCallback5);
            this.actionText.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, even a lone 0x1 that executeBindings ignores.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any pending 0x1 bit is discarded.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int __internalId, View __self) {
        // All seven cases act the same: copy the activity once, skip when it is null, and hand the
        // clicked view to onClickView. Since the number is dropped, the activity can only
        // distinguish clicks by that view.
        switch(__internalId) {
            case 1: {
                // localize variables for thread safety
                MineCourseDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(__self);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MineCourseDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(__self);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MineCourseDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(__self);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MineCourseDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(__self);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                MineCourseDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(__self);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                MineCourseDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(__self);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                MineCourseDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(__self);
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(MineCourseDetailActivity activity) {
        // Stores the activity first, so a rebind requested next already reads it. Property id 1 is
        // reported to observers before the rebind is requested.
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than activity is rejected with false. A value of the wrong type
        // for activity throws ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((MineCourseDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, this never reports a change.
        return false;
    }
}
