/*
 * Concrete binding for the MBTI test screen. It fills the base-class view fields and points three
 * tappable text views at the activity's onClickView. setActivity and invalidateAll only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and reapplies the listeners. One cached MbtiClickListener forwards each click to
 * whichever activity was bound at the last rebind.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mbti.activity.MBTITestActivity;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public class ActivityMbtiTestBindingImpl extends ActivityMbtiTestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slot 0 is the root. Slots 1 to 3 are
        // absent because optionA, optionC and tvPre are found by their layout tags instead of by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.tv_total_progress, 6);
        sViewsWithIds.put(R.id.view_total_progress, 7);
        sViewsWithIds.put(R.id.view_progress, 8);
        sViewsWithIds.put(R.id.tv_test_title, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Nullable
    public MbtiClickListener clickListener;

    public ActivityMbtiTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: the root, three tagged views and six id views. mapBindings fills the
        // array that the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMbtiTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable is watched and onFieldChange returns
        // false. Slot 4 holds the root of the included title bar, which is why it is wrapped with
        // LayoutTitleBarBinding.bind instead of being cast.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? LayoutTitleBarBinding.bind((View) bindings[4]) : null
            , (BLTextView) bindings[1]
            , (BLTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (BLTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (BLView) bindings[8]
            , (BLView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were needed only while mapBindings located these views. Clearing them leaves
        // getTag() on these views free for other code.
        this.rootLayout.setTag(null);
        this.optionA.setTag(null);
        this.tvPre.setTag(null);
        this.optionC.setTag(null);
        // Records this binding on the root, so that DataBindingUtil.getBinding(root) can return
        // this instance later.
        setRootTag(root);
        // Sets dirtyFlags to 0x2, so the first executeBindings passes the 0x3 mask and runs the
        // listener block. With no activity yet, the three listeners are set to null.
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
            // Uses plain assignment, not OR, so a pending 0x1 bit is dropped. That is harmless,
            // because 0x2 alone already passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setActivity(@Nullable MBTITestActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 marks a new activity. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a pass survives into the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A change that arrives after this
            // point sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MBTITestActivity activity = this.activity;
        MbtiClickListener androidViewViewOnClickListenerActivity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and the block below removes click
                // handling from all three views. Otherwise the single cached MbtiClickListener is
                // retargeted, so later rebinds reuse it instead of allocating another.
                if (activity != null) {
                    // read activity
                    // read activity.onClickView
                    androidViewViewOnClickListenerActivity = (((clickListener == null) ? (clickListener = new MbtiClickListener()) : clickListener).bindActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.optionA.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.tvPre.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.optionC.setOnClickListener(androidViewViewOnClickListenerActivity);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class MbtiClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. Each bindActivity call replaces it.
         */
        public MBTITestActivity value;
        /**
         * Returns null for a null activity, so the result can go straight into setOnClickListener
         * and clear the handler.
         */
        public MbtiClickListener bindActivity(MBTITestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reads value when the tap happens, so the call reaches the activity passed to the
            // most recent bindActivity.
            this.value.onClickView(view); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only the activity variable. Any other id returns false, so the caller can tell
        // the variable was not accepted.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((MBTITestActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
