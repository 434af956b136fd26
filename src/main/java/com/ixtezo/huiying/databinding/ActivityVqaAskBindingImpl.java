/*
 * Concrete binding for activity_vqa_ask that locates the views, wires eight click listeners and
 * forwards every tap to the current VqaAskActivity. The constructor maps the inflated tree into a
 * 26-slot array and hands the slots to the parent's fields. It then creates one ClickListener per
 * numbered source and calls invalidateAll, so the first executeBindings pass attaches them. The
 * dirtyFlags bit set, guarded by synchronizing on the binding, records pending work: 0x2 means the
 * listeners must be attached and 0x1 means the activity changed.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.VqaAskActivity;
import com.noober.background.view.BLTextView;

public class ActivityVqaAskBindingImpl extends ActivityVqaAskBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 9 through 25 for views found by id. Slots 0 through 8 are
     * filled from the layout's binding tags, which is why only those views have their tags cleared
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionTip, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.scroll_content, 11);
        sViewsWithIds.put(R.id.rv_photos, 12);
        sViewsWithIds.put(R.id.et_title, 13);
        sViewsWithIds.put(R.id.tv_title_count, 14);
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.tv_content_count, 16);
        sViewsWithIds.put(R.id.tv_type_label, 17);
        sViewsWithIds.put(R.id.tv_type_value, 18);
        sViewsWithIds.put(R.id.iv_type_arrow, 19);
        sViewsWithIds.put(R.id.tv_public, 20);
        sViewsWithIds.put(R.id.iv_public, 21);
        sViewsWithIds.put(R.id.tv_private, 22);
        sViewsWithIds.put(R.id.iv_private, 23);
        sViewsWithIds.put(R.id.layout_bottom, 24);
        sViewsWithIds.put(R.id.rv_topic, 25);
    }

    /**
     * The layout's root from slot 0, kept apart from the rootLayout field, which comes from slot
     * 4.
     */
    public final ConstraintLayout rootView;
    /**
     * Each listener's number matches the array slot of the view it is attached to; for example,
     * clickListener4 goes on rootLayout from slot 4. That number comes back as sourceId on a tap.
     */
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivityVqaAskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count, one more than the highest index (25) placed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ActivityVqaAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to its parameter's type, following the
        // parent's parameter order rather than slot order. Slot 9 becomes a
        // LayoutPermissionTipBinding only when that view was found, otherwise null.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[15]
                , (AppCompatEditText) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[19]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , bindings[9] != null ? LayoutPermissionTipBinding.bind((View) bindings[9]) : null
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[25]
                , (NestedScrollView) bindings[11]
                , (FrameLayout) bindings[10]
                , (AppCompatTextView) bindings[16]
                , (BLTextView) bindings[7]
                , (BLTextView) bindings[3]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[20]
                , (BLTextView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (BLTextView) bindings[2]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
        );
        // These tags held the slot markers that mapBindings used to find the views; once the array
        // is built they are reset. setRootTag then links root to this binding.
        this.ivBack.setTag(null);
        this.layoutPrivate.setTag(null);
        this.layoutPublic.setTag(null);
        this.rootLayout.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvBack.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTypeAction.setTag(null);
        this.tvTypeSelect.setTag(null);
        setRootTag(root);
        // Created once and reused, so repeated executeBindings passes attach the same listener
        // objects instead of allocating new ones.
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        // Queues the 0x2 pass. Without it, executeBindings() would never attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped. That loses nothing, because
            // executeBindings does no work for 0x1 alone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 is nonzero, and any set bit, including 0x1 alone, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(VqaAskActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Only marks 0x1. The listeners read the activity at tap time, so no view needs
            // updating for this change.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with field id 1, then schedules a rebind pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setActivity or invalidateAll that
            // runs during the pass sets fresh bits, which the next pass handles instead of losing
            // them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 does work. Right after construction the flags are 0x2, so the listeners are
        // attached; after a lone setActivity they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(this.clickListener1);
            this.layoutPrivate.setOnClickListener(this.clickListener6);
            this.layoutPublic.setOnClickListener(this.clickListener5);
            this.rootLayout.setOnClickListener(this.clickListener4);
            this.tvBack.setOnClickListener(this.clickListener7);
            this.tvSubmit.setOnClickListener(this.clickListener3);
            this.tvTypeAction.setOnClickListener(this.clickListener8);
            this.tvTypeSelect.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    // callbacks implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids 1 through 8 all take the same path, so the activity tells the controls apart
        // by the View it receives, not by sourceId.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                VqaAskActivity activity = this.activity;
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;


                // When no activity has been set, the tap is dropped silently.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            // Ids outside 1 through 8 are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the activity variable. A value of another type throws ClassCastException at
        // the cast, and any other id returns false so the caller knows nothing was applied.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((VqaAskActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can require a rebind.
        return false;
    }
}
