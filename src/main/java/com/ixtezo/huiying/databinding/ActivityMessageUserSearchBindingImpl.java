/*
 * Concrete binding for the user-search screen that routes taps on the back icon and the cancel
 * text to the activity's onClickView. Both listeners are built once in the constructor and
 * attached only when bit 0x2 is set. When a tap arrives they call back into
 * _internalCallbackOnClick, which reads the current activity at that moment. Because of this,
 * setActivity only records bit 0x1 and never needs to touch the views.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.activity.MessageUserSearchActivity;

public class ActivityMessageUserSearchBindingImpl extends ActivityMessageUserSearchBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 3 to 8. Slot 0 is the root, and slots 1 and 2 are the back icon and
        // the cancel text, which are found by tag.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityMessageUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMessageUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[7]
            );
        // Clears the tags that mapBindings used to find the tagged views, leaving getTag() free on
        // them.
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new ClickListener(this, 2);
        // Each listener gets this binding as its callback plus a number. The numbers match the
        // cases in _internalCallbackOnClick: the cancel text maps to 2 and the back icon to 1.
        backClickListener = new ClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit executeBindings tests, so this call is what attaches the
            // listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setActivity(@Nullable MessageUserSearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // No view depends on bit 0x1. A new activity takes effect on the next tap, because the
            // callback reads the field at that time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a flag set during the pass triggers
            // a further pass instead of vanishing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate reattaches the listeners. A change of activity alone skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(backClickListener);
            this.tvCancel.setOnClickListener(cancelClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both cases forward to the same method, so onClickView tells the two views apart only by
        // its view argument. An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                MessageUserSearchActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The field was copied to a local first, so a setActivity on another thread
                // between the null check and the call cannot make it null.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                MessageUserSearchActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same guard as case 2. A tap while no activity is set is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the activity variable and returns false for any other id.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((MessageUserSearchActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }
}
