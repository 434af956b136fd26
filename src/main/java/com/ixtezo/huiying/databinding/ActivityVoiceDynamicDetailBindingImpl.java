/*
 * Connects the voice detail layout to a VoiceDynamicDetailActivity through nine fixed click
 * listeners, built once in the constructor, each with this binding and a source id from 1 to 9.
 * executeBindings attaches them to their views only on a pass that carries bit 0x2, which
 * invalidateAll sets. setActivity sets bit 0x1, which no pass acts on. Instead,
 * _internalCallbackOnClick reads the activity at click time and forwards the clicked view to
 * onClickView when an activity is set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity;
import com.ixtezo.huiying.widget.VoiceView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

/**
 * Implements ClickListener.ClickCallback; each listener is constructed with this binding as its
 * first argument.
 */
public class ActivityVoiceDynamicDetailBindingImpl extends ActivityVoiceDynamicDetailBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 10–16 come from view ids; slots 0–9 hold the tagged views that the constructor
     * un-tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.iv_cover, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.iv_publish_avatar, 13);
        sViewsWithIds.put(R.id.voice_view, 14);
        sViewsWithIds.put(R.id.tv_date_time, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener backClickListener;
    /**
     * These listeners are final and created once in the constructor, so a later invalidateAll
     * reattaches the same objects rather than new ones.
     */
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener likeClickListener;
    public final View.OnClickListener commentClickListener;
    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener coverClickListener;
    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener followClickListener;

    public ActivityVoiceDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the base constructor's parameter type; if the layout has a different type
     * at a slot, construction fails here with ClassCastException.
     */
    public ActivityVoiceDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (ShapeableImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (ShapeableImageView) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (BLTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (BLTextView) bindings[7]
            , (VoiceView) bindings[14]
            );
        // Clears the tags of slots 0–9 once mapping has used them.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivMore.setTag(null);
        this.ivPlay.setTag(null);
        this.ivFollow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.btnLike.setTag(null);
        this.btnComment.setTag(null);
        this.btnFollow.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickListener(this, 6);
        this.shareClickListener = new ClickListener(this, 4);
        this.likeClickListener = new ClickListener(this, 2);
        this.commentClickListener = new ClickListener(this, 8);
        this.moreClickListener = new ClickListener(this, 5);
        this.coverClickListener = new ClickListener(this, 3);
        this.avatarClickListener = new ClickListener(this, 1);
        this.playClickListener = new ClickListener(this, 9);
        this.followClickListener = new ClickListener(this, 7);
        // Sets the initial-pass bit so that the first run of executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears both bits under the lock; a 0x1 left by setActivity is dropped here
        // with no effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 matters, so a pass caused by setActivity alone changes nothing. Example: flags
        // 0x1 give 0x1 & 0x2 = 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view keeps the listener assigned here until invalidateAll runs again, which
            // reattaches the same objects.
            this.ivBack.setOnClickListener(this.avatarClickListener);
            this.ivShare.setOnClickListener(this.shareClickListener);
            this.ivMore.setOnClickListener(this.coverClickListener);
            this.ivPlay.setOnClickListener(this.moreClickListener);
            this.ivFollow.setOnClickListener(this.backClickListener);
            this.tvTitle.setOnClickListener(this.commentClickListener);
            this.btnLike.setOnClickListener(this.likeClickListener);
            this.btnComment.setOnClickListener(this.playClickListener);
            this.btnFollow.setOnClickListener(this.followClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting to be consumed by executeBindings.
        synchronized (this) {
            // True right after construction, since invalidateAll leaves 0x2 set until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites pending bits. That is harmless here, since executeBindings acts only on
        // 0x2.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it now.
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Every case runs the same code and forwards the clicked view, so onClickView receives the
        // view, not the source id. An id outside 1–9 reaches default and is ignored.
        switch(sourceId) {
            case 1: {
                // Reads the field at click time, so an activity set after the listeners were
                // attached still receives the click; a null activity turns the click into a no-op.
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 8: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 9: {
                VoiceDynamicDetailActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setActivity(VoiceDynamicDetailActivity activity) {
        // A new activity needs no rewiring, because the click callback reads this field on each
        // click.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass; a pass with only 0x1 set leaves the views unchanged.
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted. Other ids return false and change nothing, a
        // value of the wrong type fails the cast, and null clears the activity.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((VoiceDynamicDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
