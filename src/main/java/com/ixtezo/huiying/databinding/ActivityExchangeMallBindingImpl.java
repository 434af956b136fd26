/*
 * Concrete binding for the exchange mall layout. The constructor maps the inflated tree into an
 * index array, passes the views to the parent constructor by position and clears the tags of views
 * found by tag. setActivity then sets a dirty bit and requests a rebind. executeBindings consumes
 * the bits to attach one shared click listener to the four action layouts, or to clear it.
 * mDirtyFlags, guarded by synchronized(this), is the state these steps share.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mall.ui.ExchangeMallActivity;

public class ActivityExchangeMallBindingImpl extends ActivityExchangeMallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Indices 5 to 11 are views found by resource id. Index 0 is the root and 1 to 4 are the
        // action layouts found by tag, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.tv_coin, 7);
        sViewsWithIds.put(R.id.iv_coin_decor, 8);
        sViewsWithIds.put(R.id.layout_action_row, 9);
        sViewsWithIds.put(R.id.smart_refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public ExchangeMallClickListener clickListener;

    public ActivityExchangeMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; onFieldChange agrees by
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (bindings[5] != null) ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Only the views at indices 0 to 4 have their tags cleared; these are exactly the ones
        // mapBindings located by tag rather than by id.
        this.layoutActionStart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutActionMiddle.setTag(null);
        this.layoutActionEnd.setTag(null);
        this.layoutActionLast.setTag(null);
        // setRootTag links the root view to this binding object.
        setRootTag(root);
        // By now the field initializer has set every dirty bit. invalidateAll narrows them to 0x2
        // and requests the first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including from construction until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending activity bit; 0x2 alone already makes
            // executeBindings rewire every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable ExchangeMallActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks a changed activity. The lock keeps this read-modify-write atomic
            // against executeBindings clearing the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setActivity arriving during a pass
            // then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeMallActivity activity = mActivity;
        // Masking with 0x3 treats an activity change and a full invalidation alike: either one
        // rewires all four action layouts.
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x3L;
        ExchangeMallClickListener activityOnClickListener;
        // Example: after setActivity(null) the flags are 0x1, so this condition fails, the
        // listener is null, and all four layouts lose their click handler.
        if (dirtyFlagsAndDirtyFlags != 0 && activity != null) {
            // one listener is kept and pointed at the current activity
            ExchangeMallClickListener listener = clickListener;
            if (listener == null) {
                listener = new ExchangeMallClickListener();
                clickListener = listener;
            }
            // activity is non-null here, so setValue returns the same listener object, which is
            // reused and pointed at the new activity.
            activityOnClickListener = listener.setValue(activity);
        } else {
            activityOnClickListener = null;
        }
        if (dirtyFlagsAndDirtyFlags != 0) {
            this.layoutActionStart.setOnClickListener(activityOnClickListener);
            this.layoutActionMiddle.setOnClickListener(activityOnClickListener);
            this.layoutActionEnd.setOnClickListener(activityOnClickListener);
            this.layoutActionLast.setOnClickListener(activityOnClickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ExchangeMallClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks go to. onClick does not null-check it, relying on
         * executeBindings to attach this listener only after setValue with a non-null activity.
         */
        public ExchangeMallActivity value;
        public ExchangeMallClickListener setValue(ExchangeMallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // All four action layouts share this handler, so onClickView must tell them apart from
            // the view argument.
            this.value.onClickView(view); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted. Any other id returns false so the caller knows
        // nothing was applied.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((ExchangeMallActivity) variable);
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
