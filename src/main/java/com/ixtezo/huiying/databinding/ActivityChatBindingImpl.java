/*
 * Concrete binding for activity_chat. It maps the layout's views into a 21-slot array, casts them
 * into the parent's fields and wires four clicks to the activity. The addition, photo and voice
 * icons use numbered ClickListener instances that call _internalCallbackOnClick, which reads the
 * activity at click time and forwards the view to onClickView. The send button instead gets a
 * ChatActivityClickListener that holds the activity captured during executeBindings, so it is
 * refreshed whenever bit 0x1 (activity changed) is set. Bit 0x2 is the full refresh from
 * invalidateAll. Either bit updates the send button, but only 0x2 attaches the icon listeners.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityChatBindingImpl extends ActivityChatBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 20 are found by view ID. Slots 0 to 4 (root, addition, photo, voice, send)
        // are filled from binding tags. Slots 5 and 6 are include roots that the constructor wraps
        // in their own bindings.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.permissionTip, 6);
        sViewsWithIds.put(R.id.panel_switch_layout, 7);
        sViewsWithIds.put(R.id.content_view, 8);
        sViewsWithIds.put(R.id.anonymousTip, 9);
        sViewsWithIds.put(R.id.iv_anonymous_tip_warn1, 10);
        sViewsWithIds.put(R.id.tv_anonymous_tip_line1, 11);
        sViewsWithIds.put(R.id.iv_anonymous_tip_warn2, 12);
        sViewsWithIds.put(R.id.tv_anonymous_tip_line2, 13);
        sViewsWithIds.put(R.id.smart_refresh, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.ll_chat_container, 16);
        sViewsWithIds.put(R.id.et_content, 17);
        sViewsWithIds.put(R.id.iv_emoji, 18);
        sViewsWithIds.put(R.id.panel_container, 19);
        sViewsWithIds.put(R.id.panel_emotion, 20);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public ActivityChatBindingImpl.ChatActivityClickListener clickListener;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count, covering indices 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include binding is built only when its root was found; otherwise the parent field
        // receives null.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            , (com.effective.android.panel.view.content.LinearContentContainer) bindings[8]
            , (com.noober.background.view.BLEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[19]
            , (com.effective.android.panel.view.panel.PanelView) bindings[20]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[7]
            , bindings[6] != null ? LayoutPermissionTipBinding.bind((android.view.View) bindings[6]) : null
            , (com.ixtezo.huiying.widget.HookActionUpRecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , bindings[5] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[4]
            );
        // The tagged views have their binding tags cleared, and setRootTag records this binding on
        // the root.
        this.ivVoice.setTag(null);
        this.ivAddition.setTag(null);
        this.ivPhoto.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // These numbers become the sourceId in _internalCallbackOnClick. executeBindings gives 1
        // to the addition icon, 2 to the photo icon and 3 to the voice icon.
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        // Sets bit 0x2, so the first pass attaches the icon listeners and sets the send listener.
        // The send listener is null if no activity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces all earlier bits, including the initial all-ones value. 0x2
                // alone is enough, because both tests in executeBindings pass for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.message.activity.ChatActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x1 makes the next executeBindings rebuild the send-button listener for the new
            // activity.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, and the rebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with the same activity.
        com.ixtezo.huiying.ui.message.activity.ChatActivity activity = this.activity;
        ActivityChatBindingImpl.ChatActivityClickListener listenerHolder = null;
        ActivityChatBindingImpl.ChatActivityClickListener activityClickListener = null;
        // 0x3 matches either the activity bit or the full refresh. The holder is created on first
        // use and reused afterwards. Example: setActivity(a) sets 0x1, and 0x1 & 0x3 != 0, so the
        // holder is pointed at a and later set on btnSend. Because 0x1 & 0x2 == 0, the icon
        // listeners are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            if (activity != null) {
                // read activity::onClickView
                listenerHolder = clickListener == null ? (clickListener = new ActivityChatBindingImpl.ChatActivityClickListener()) : clickListener;
                activityClickListener = listenerHolder.attachActivity(activity);
            }
        }
        // The icon listeners read the activity on each click, so they only need attaching on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivVoice.setOnClickListener(mCallback3);
            this.ivAddition.setOnClickListener(mCallback1);
            this.ivPhoto.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If the activity was null, activityClickListener is still null, and
            // setOnClickListener(null) removes any earlier send listener.
            this.btnSend.setOnClickListener(activityClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each ClickListener. An id outside 1 to 3 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.message.activity.ChatActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The field is read once into a local, so the check and the call see the same
                // activity. If no activity is set, the addition-icon click is dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            // Photo icon, with the same null-guarded forwarding.
            case 2: {
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.message.activity.ChatActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            // Voice icon, with the same null-guarded forwarding.
            case 3: {
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.message.activity.ChatActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    public static class ChatActivityClickListener implements View.OnClickListener{
        /**
         * The activity most recently passed to attachActivity. executeBindings installs this
         * listener only when attachActivity returned it, which happens only for a non-null
         * activity.
         */
        public com.ixtezo.huiying.ui.message.activity.ChatActivity value;
        public ChatActivityClickListener attachActivity(com.ixtezo.huiying.ui.message.activity.ChatActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the button's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored activity's onClickView.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.activity is handled, and other ids return false. A value of the wrong type fails
        // the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.message.activity.ChatActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no change is ever
        // reported.
        return false;
    }
}
