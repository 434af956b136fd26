/*
 * Wires the five share buttons of the emotion-calendar share layout to one click listener that
 * forwards each click to an EmotionCalendarShareDialog. The constructor takes the six views found
 * by mapBindings, clears their binding tags and calls invalidateAll, so the first executeBindings
 * pass attaches the listener. setHandler stores the dialog and sets a dirty bit. executeBindings,
 * run later by the data binding framework, reads and clears the bits under the object lock, then
 * sets or clears the listener on every button. mDirtyFlags is the state shared between the setters
 * and executeBindings.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.emotion.dialog.EmotionCalendarShareDialog;

public class DialogEmotionCalendarShareBindingImpl extends DialogEmotionCalendarShareBinding {

    /**
     * Both tables are null: the layout includes no other layouts, and mapBindings finds every view
     * through its binding tag rather than by ID.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.noober.background.view.BLLinearLayout root;
    // listeners
    public CalendarClickListener mOnClickListener;

    public DialogEmotionCalendarShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root BLLinearLayout, and 1 to 5 are the buttons in the order
        // the super constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogEmotionCalendarShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so only setHandler
        // marks this binding dirty.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnSaveImage.setTag(null);
        this.btnShareMoments.setTag(null);
        this.btnShareQq.setTag(null);
        this.btnShareWechat.setTag(null);
        this.btnShareWeibo.setTag(null);
        this.root = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.root.setTag(null);
        // Tags the root view with this binding, so the framework can get the binding back from the
        // view.
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings pass wires the button listeners.
        invalidateAll();
    }

    // bit 0: click handler changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. A pending bit 0 loses nothing, because executeBindings treats
            // both bits alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, because the constructor
            // leaves bit 1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable EmotionCalendarShareDialog ClickHandler) {
        // The handler is stored before the dirty bit is set, so the next executeBindings pass reads the new
        // dialog.
        this.mDialog = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property callbacks about the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setHandler call made during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmotionCalendarShareDialog listener = this.mDialog;
        CalendarClickListener androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener = null;

        // Both bits lead to the same work. Example: after only setHandler the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the listener is rebuilt; after the constructor they are 0x2,
        // with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null dialog the local stays null, and the next block sets a null listener
                // on every button, which removes click handling.
                if (listener != null) {
                    androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener = mOnClickListener;
                    if (androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener == null) {
                        androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener = new CalendarClickListener();
                        mOnClickListener = androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener;
                    }
                    // For a non-null dialog, setHandler returns the listener itself, so the local
                    // becomes the cached listener, now pointing at the current dialog.
                    androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener = androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener.setHandler(listener);
                }
        }
        // One listener instance is shared by all five buttons, and the dialog's onClickView
        // receives the clicked view as its argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSaveImage.setOnClickListener(androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener);
            this.btnShareMoments.setOnClickListener(androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener);
            this.btnShareQq.setOnClickListener(androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener);
            this.btnShareWechat.setOnClickListener(androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener);
            this.btnShareWeibo.setOnClickListener(androidxDatabindingViewDataBindingCastToEmotionCalendarClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CalendarClickListener implements android.view.View.OnClickListener{
        /**
         * Overwritten on each bind that has a dialog, so the cached listener forwards to the
         * latest non-null dialog passed through executeBindings.
         */
        public EmotionCalendarShareDialog handler;

        /**
         * Returns null for a null dialog, so the caller would set no listener rather than one that
         * forwards to null.
         */
        public CalendarClickListener setHandler(EmotionCalendarShareDialog value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check because executeBindings attaches this listener only after setHandler has
            // been given a non-null dialog.
            this.handler.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the handler variable ID is accepted. Other IDs return false, which tells the caller
        // that the variable does not belong to this layout. A value of another type fails the cast
        // with a ClassCastException.
        if (com.ixtezo.huiying.BR.handler == variableId) {
            setHandler((EmotionCalendarShareDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }
}
