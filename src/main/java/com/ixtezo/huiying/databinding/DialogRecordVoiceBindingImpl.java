/*
 * Implements the record-voice binding. mapBindings fills an 8-slot array from the view tree, and
 * the constructor hands those slots to the base fields. A full rebind attaches two ClickListener
 * callbacks, and both forward to dialog.onClickView. dirtyFlags is read and written only under
 * synchronized(this): bit 2 asks for a full rebind, and bit 1 records that setDialog ran. Because
 * the callbacks read dialog when the click happens, changing the dialog needs no rewiring.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog;
import com.ixtezo.huiying.widget.CircularProgressBar;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * 录制语音对话框 ViewDataBinding 声明实现
 */
public class DialogRecordVoiceBindingImpl extends DialogRecordVoiceBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 3 to 7. Slot 0 (root), slot 1 (clickableText) and slot 2
     * (clickableView) are not listed here. They come from layout tags, which the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.iv_voice_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }

    /**
     * 根布局
     */
    public final BLFrameLayout rootLayout;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback1;
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public DialogRecordVoiceBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 8 is the array size, covering slots 0 to 7.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    public DialogRecordVoiceBindingImpl(DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // Slot order: 6 ivVoiceStatus, 5 progressBar, 1 clickableText, 7 tvStatus, 4 tvTime, 3
        // tvTitle, 2 clickableView.
        super(component, view, 0, (BLImageView) objects[6], (CircularProgressBar) objects[5],
                (BLTextView) objects[1], (AppCompatTextView) objects[7], (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[3], (BLView) objects[2]);
        this.rootLayout = (BLFrameLayout) objects[0];
        // Clears the tags that were used to locate these views, after mapping has finished.
        this.rootLayout.setTag(null);
        this.clickableText.setTag(null);
        this.clickableView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Ids 1 and 2 are what _internalCallbackOnClick switches on. callback1 goes to clickableText and
        // callback2 to clickableView.
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        // Runs last because executeBindings uses callback1 and callback2, which must already
        // exist.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during this pass sets fresh bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. setDialog sets only bit 1 and does not
        // rewire them, since _internalCallbackOnClick reads dialog at click time.
        if ((dirty & 2) != 0) {
            this.clickableText.setOnClickListener(this.callback1);
            this.clickableView.setOnClickListener(this.callback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because invalidateAll leaves the value 2.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. That bit has no effect in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Both cases do the same thing. The view argument tells the dialog which view was tapped.
        // With a null dialog, the click is ignored, and any ID other than 1 or 2 is also ignored.
        switch (id) {
            case 1:
                RecordVoiceDialog dialog = this.dialog;
                if ((dialog != null)) {
                    dialog.onClickView(view);
                }
                break;
            case 2:
                RecordVoiceDialog clickDialog = this.dialog;
                if ((clickDialog != null)) {
                    clickDialog.onClickView(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setDialog(@Nullable RecordVoiceDialog ViewModel) {
        // Stores the dialog before setting the flag, so any click after this line reaches the new
        // dialog even before a rebind runs.
        this.dialog = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies the binding's property-change callbacks for field 1, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.dialog and returns false for any other ID. A value of the wrong type
        // fails the cast.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((RecordVoiceDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed fields (its local field count is 0), so there is never a
        // change to react to.
        return false;
    }
}
