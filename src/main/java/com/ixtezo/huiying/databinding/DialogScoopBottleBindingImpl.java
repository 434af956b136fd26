/*
 * Implements the scoop-bottle binding. mapBindings fills a 9-slot array, and the constructor hands
 * the slots to the base fields. Clicks go through one nested ClickListener that holds the view
 * model and calls its onClickView. executeBindings reattaches that listener, or null, to
 * ivActionOne, layoutVoice and scoopAction whenever either dirty bit is set, so setViewModel does
 * rewire the views. The flags are read and written under synchronized(this).
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottle.dialog.ScoopBottleDialog;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * 捞瓶子对话框 ViewDataBinding 声明实现
 */
public class DialogScoopBottleBindingImpl extends DialogScoopBottleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are views found by ID. Slots 0 to 3 are the root, ivActionOne, layoutVoice
     * and scoopAction, found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.iv_voice, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
    }

    /**
     * 根布局
     */
    public final BLConstraintLayout rootLayout;
    /**
     * Created on the first rebind that has a non-null view model, then reused for every later
     * model.
     */
    public ClickListener listener;
    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DialogScoopBottleBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 9 is the array size, covering slots 0 to 8.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public DialogScoopBottleBindingImpl(DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // Slot order: 4 ivAvatar, 1 ivActionOne, 7 ivVoice, 2 layoutVoice, 6 tvDate, 8 tvDuration,
        // 3 scoopAction, 5 tvNickname.
        super(component, view, 0, (ShapeableImageView) objects[4],
                (AppCompatImageView) objects[1], (AppCompatImageView) objects[7],
                (BLLinearLayout) objects[2], (AppCompatTextView) objects[6],
                (AppCompatTextView) objects[8], (BLTextView) objects[3],
                (AppCompatTextView) objects[5]);
        // Clears the tags used to find the tag-located views. Slot 0 is cleared just below.
        this.ivActionOne.setTag(null);
        this.layoutVoice.setTag(null);
        this.rootLayout = (BLConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.scoopAction.setTag(null);
        setRootTag(view);
        // Sets bit 2, so the first rebind attaches listeners even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. Changes made during the pass set bits
            // for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScoopBottleDialog dialog = this.viewModel;
        ClickListener listener;
        // Mask 3 covers bit 1 (setViewModel) and bit 2 (invalidateAll). For example, after
        // construction dirty is 2 with no model, so listener stays null. After setViewModel(d),
        // dirty is 3, and the cached listener is pointed at d.
        if (((dirty & 3) != 0) && (dialog != null)) {
            ClickListener cachedListener = this.listener;
            if (cachedListener == null) {
                cachedListener = new ClickListener();
                this.listener = cachedListener;
            }
            // Returns the listener itself, because dialog is known to be non-null here.
            listener = cachedListener.setViewModel(dialog);
        } else {
            listener = null;
        }
        // When neither bit is set, the existing listeners are left untouched.
        if ((dirty & 3) != 0) {
            this.ivActionOne.setOnClickListener(listener);
            this.layoutVoice.setOnClickListener(listener);
            this.scoopAction.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind already covers bit 1's work.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ScoopBottleDialog ViewModel) {
        // Stored first, so that executeBindings reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks for field 1, then schedules the rebind that rewires
        // the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * A single reusable click handler. Its target changes through setViewModel, not by creating a
     * new listener.
     */
    public static class ClickListener implements View.OnClickListener {

        public ScoopBottleDialog viewModel;

        public ClickListener setViewModel(ScoopBottleDialog viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the caller passes null to setOnClickListener and
            // the clicks are removed.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reads viewModel at click time. The binding attaches this listener only after
            // setViewModel returned it for a non-null model.
            this.viewModel.onClickView(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled, and other IDs return false. A value of the wrong type
        // fails the cast.
        if (com.ixtezo.huiying.BR.viewModel == variableId) {
            setViewModel((ScoopBottleDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here triggers a rebind.
        return false;
    }
}
