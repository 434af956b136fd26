/*
 * Binds the new-friend layout. A 5-slot array from mapBindings supplies the root at slot 0, the
 * action button at slot 1, and the title bar include, refresh layout and recycler view at slots 2
 * to 4. Here the click listener depends on the activity: executeBindings runs on bit 0x1 from
 * setActivity or 0x2 from invalidateAll. It points one reused ClickHandler at the current activity
 * and sets it on actionButton, or sets a null listener when no activity is set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.activity.NewFriendActivity;

public class ActivityNewFriendBindingImpl extends ActivityNewFriendBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public ActivityNewFriendBindingImpl.ClickHandler clickHandler;
    // dirty flag
    public long dirtyFlags = -1L;
    public ActivityNewFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityNewFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is null, titleBar stays null instead of failing.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , bindings[2] != null ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        NewFriendActivity activity = this.activity;
        ClickHandler activityOnClickListener = null;

        // Mask 0x3 covers both bits, so changing the activity rebinds the listener. For example,
        // setActivity(null) after a non-null activity sets 0x1, and the next pass gives
        // actionButton a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // The handler is created once and reused, and each pass replaces its activity.
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                activityOnClickListener = clickHandler.setValue(activity);
            }
            this.actionButton.setOnClickListener(activityOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        public NewFriendActivity activity;

        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener.
         */
        public ClickHandler setValue(NewFriendActivity value) {
            this.activity = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is made here. executeBindings only calls setValue with a non-null
            // activity before attaching the handler.
            this.activity.onClickView(arg0); 
        }
    }
    @Override
    public boolean hasPendingBindings() {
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
                // Sets bit 0x2, which falls inside the 0x3 mask, so the listener is attached on
                // the first pass even before any activity is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(NewFriendActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((NewFriendActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
