/*
 * Connects the course-creation layout to MineCourseCreateActivity. The constructor maps the
 * inflated view tree into a 21-slot array, passes the slots to the base class, and builds six
 * click listeners numbered 1 to 6. executeBindings attaches those listeners to six views when bit
 * 0x2 of dirtyFlags is set, and invalidateAll sets that bit during construction. Each listener
 * number matches a case in _internalCallbackOnClick, and every case forwards the clicked view to
 * the activity's onClickView once an activity has been set. dirtyFlags is the state shared by the
 * setters, invalidateAll and executeBindings, and every read or write of it locks on the binding.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.MineCourseCreateActivity;

public class ActivityMineCourseCreateBindingImpl extends ActivityMineCourseCreateBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the bindings array handed to the
     * constructor. For example, R.id.et_name lands in slot 14, which the constructor casts to
     * AppCompatEditText. Slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is not cast to a view. The constructor wraps it with
        // LayoutPermissionTipBinding.bind, so the permission tip is reached through its own
        // binding.
        sViewsWithIds.put(R.id.permissionTip, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.scroll_content, 10);
        sViewsWithIds.put(R.id.iv_cover, 11);
        sViewsWithIds.put(R.id.iv_cover_plus, 12);
        sViewsWithIds.put(R.id.tv_cover_badge, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tv_name_count, 15);
        sViewsWithIds.put(R.id.et_intro, 16);
        sViewsWithIds.put(R.id.tv_intro_count, 17);
        sViewsWithIds.put(R.id.tv_category, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.layout_lessons, 20);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * The 21 passed to mapBindings is the array length: one slot for each index 0 to 20 that the
     * next constructor reads.
     */
    public ActivityMineCourseCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed by position, so the order of the casts must match the base constructor's
     * parameter order. If slot 7 is null, the permission tip binding is null too, and no exception
     * is thrown.
     */
    public ActivityMineCourseCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[7] != null ? LayoutPermissionTipBinding.bind((View) bindings[7]) : null
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags on the root and the views that later get listeners. setRootTag then
        // marks root with this binding.
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.llCategory.setTag(null);
        this.flImage.setTag(null);
        this.llLocation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x2 and requests a rebind, so the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears dirtyFlags under the lock. A bit set by another thread after this
        // point stays pending for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners: ivBack gets 1, ivDelete 2, flImage 3, llCategory 4,
        // llLocation 5 and btnSave 6. A pass that sees only bit 0x1 from setActivity leaves the
        // listeners untouched, because they read the activity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivDelete.setOnClickListener(mCallback2);
            this.llCategory.setOnClickListener(mCallback4);
            this.flImage.setOnClickListener(mCallback3);
            this.llLocation.setOnClickListener(mCallback5);
            this.btnSave.setOnClickListener(mCallback6);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, including the 0x1 bit from setActivity that
        // executeBindings does not act on.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped and only the full listener
            // pass remains.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int __internalId, View __self) {
        // Every case copies the activity into a local once, skips the call when it is null, and
        // passes the clicked view to onClickView. Because the number never reaches the activity,
        // onClickView can only tell clicks apart by the view it receives.
        switch(__internalId) {
            case 1: {
                // localize variables for thread safety
                MineCourseCreateActivity activity = this.activity;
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
                MineCourseCreateActivity activity = this.activity;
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
                MineCourseCreateActivity activity = this.activity;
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
                MineCourseCreateActivity activity = this.activity;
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
                MineCourseCreateActivity activity = this.activity;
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
                MineCourseCreateActivity activity = this.activity;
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
    public void setActivity(MineCourseCreateActivity activity) {
        // The activity is stored before the bit is set, so a rebind started by requestRebind
        // already sees it. notifyPropertyChanged(1) tells observers of this binding that property
        // 1 changed.
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false so the caller knows it was not handled.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((MineCourseCreateActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base receives a field count of 0, so no
        // field change marks the binding dirty.
        return false;
    }
}
