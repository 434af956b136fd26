/*
 * Routes clicks on the settings screen's eight tappable views to SettingActivity.onClickView. The
 * constructor resolves 14 view slots and builds eight ClickListener objects, each given this
 * binding as its ClickCallback along with a source number. executeBindings attaches those
 * listeners only on a full rebind. Because _internalCallbackOnClick reads mActivity at click time,
 * changing the activity needs no listener swap. setActivity, invalidateAll and executeBindings all
 * access mDirtyFlags under this object's lock.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 9 to 13: slot 9 is the title bar's root and the rest are text
        // views. Slots 0 to 8 are found through their layout tags.
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_verified, 11);
        sViewsWithIds.put(R.id.tv_theme, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Each listener is built once in the constructor, and the field's suffix is not the source
     * number it carries; callback3, for example, carries 8.
     */
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback8;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 holds the title bar's root view. When it is present it is wrapped with
        // LayoutTitleBarBinding.bind, and otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLFrameLayout) bindings[7]
            , (com.noober.background.view.BLFrameLayout) bindings[1]
            , (com.noober.background.view.BLFrameLayout) bindings[5]
            , (com.noober.background.view.BLFrameLayout) bindings[3]
            , (com.noober.background.view.BLFrameLayout) bindings[6]
            , (com.noober.background.view.BLFrameLayout) bindings[4]
            , (com.noober.background.view.BLFrameLayout) bindings[2]
            , bindings[9] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slots 0 to 8 were found by their layout tags, which are cleared once the lookup is done.
        this.itemProfile.setTag(null);
        this.itemPhone.setTag(null);
        this.itemTheme.setTag(null);
        this.itemLanguage.setTag(null);
        this.itemAbout.setTag(null);
        this.itemCache.setTag(null);
        this.itemNotify.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnLogout.setTag(null);
        setRootTag(root);
        // Each source number equals the slot of the view that receives the listener. For example,
        // itemPhone in slot 1 gets callback1 with 1, itemNotify in slot 2 gets callback2 with 2,
        // and btnLogout in slot 8 gets callback3 with 8.
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 8);
        this.callback4 = new ClickListener(this, 6);
        this.callback5 = new ClickListener(this, 7);
        this.callback6 = new ClickListener(this, 3);
        this.callback7 = new ClickListener(this, 4);
        this.callback8 = new ClickListener(this, 5);
        // The listeners are assigned before invalidateAll requests the first rebind that reads them.
        invalidateAll();
    }

    // bit 0: activity changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 matters here, because the listeners are fixed objects. For example, flags of
        // 0x1 from setActivity alone give 0x1 & 0x2 = 0 and nothing is reattached, while the 0x2
        // from invalidateAll reattaches all eight.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemProfile.setOnClickListener(this.callback5);
            this.itemPhone.setOnClickListener(this.callback1);
            this.itemTheme.setOnClickListener(this.callback8);
            this.itemLanguage.setOnClickListener(this.callback6);
            this.itemAbout.setOnClickListener(this.callback4);
            this.itemCache.setOnClickListener(this.callback7);
            this.itemNotify.setOnClickListener(this.callback2);
            this.btnLogout.setOnClickListener(this.callback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Every case does the same thing, so the source number only identifies the tapped view,
        // and onClickView receives that view directly.
        switch(sourceId) {
            case 1: {
                // Read at click time, so the tap reaches the activity current at that moment
                // rather than the one present when listeners were attached.
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                // A click before setActivity, or after setActivity(null), is dropped.
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
            case 2: {
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
            case 3: {
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
            case 4: {
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
            case 5: {
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
            case 6: {
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
            case 7: {
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
            case 8: {
                final com.ixtezo.huiying.ui.mine.activity.SettingActivity activity = mActivity;
                // activity.onClickView
                boolean hasActivity = (activity) != (null);
                if (hasActivity) {
                    activity.onClickView(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a lone bit 0 that executeBindings will clear
        // without doing any work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending bit 0 is discarded along with any
                // earlier state.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable SettingActivity Activity) {
        // Setting bit 0 makes hasPendingBindings report true until the next pass clears it, even
        // though that pass attaches nothing for it.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the literal id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and the value is ignored, while a value of the wrong
        // type throws ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((SettingActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered because localFieldCount is 0, so nothing ever reports a
        // change here.
        return false;
    }
}
