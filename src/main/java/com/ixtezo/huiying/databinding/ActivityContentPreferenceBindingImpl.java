/*
 * Connects the content-preference layout to a ContentPreferenceActivity so that clicks on three of
 * its views reach the activity's onClickView. The constructor takes the views from the array that
 * mapBindings fills, then calls invalidateAll, which sets bit 1 and requests a rebind. setActivity
 * adds bit 0 and requests another rebind. executeBindings takes and clears the flags under the
 * lock; if either bit was set, it attaches one shared ContentPreferenceClickListener to all three
 * views, or null while no activity is set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity;
import com.noober.background.view.BLTextView;

public class ActivityContentPreferenceBindingImpl extends ActivityContentPreferenceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only an id get fixed slots 4 to 7. Slot 0 is the root and slots 1 to 3
        // hold the three clickable views, so mapBindings is sized 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public ContentPreferenceClickListener clickListener;

    // bit 0: activity changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public ActivityContentPreferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityContentPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange has nothing
        // to handle. The casts are positional, so each slot index must match its superclass
        // parameter; swapping two views of the same type would still compile.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[4]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[7]
            , (BLTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs last in the constructor, so the -1 initializer is replaced with 0x2 before any
        // executeBindings pass sees it.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so a pending bit 0 is replaced. executeBindings() still rebinds because it
     * tests both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setActivity(ContentPreferenceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setActivity that lands while
            // the views are being updated therefore sets a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentPreferenceActivity activity = this.activity;
        ContentPreferenceClickListener activityOnClickListener = null;

        // The mask 0x3 accepts either bit. After setActivity(null) the flags are 0x1 and activity
        // is null, so the listener stays null and the three views below lose their click handler.
        // The cached listener object is reused across passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    if (clickListener == null) {
                        clickListener = new ContentPreferenceClickListener();
                    }
                    activityOnClickListener = clickListener.setValue(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.backButton.setOnClickListener(activityOnClickListener);
                this.saveButton.setOnClickListener(activityOnClickListener);
                this.titleText.setOnClickListener(activityOnClickListener);
        }
    }
    /**
     * One instance serves all three views, and passing the clicked view on lets onClickView tell
     * them apart. setValue returns null for a null activity, so the caller can hand its result
     * straight to setOnClickListener.
     */
    public static class ContentPreferenceClickListener implements View.OnClickListener{
        public ContentPreferenceActivity value;
        public ContentPreferenceClickListener setValue(ContentPreferenceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((ContentPreferenceActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
