/*
 * Connects the customer contact layout's views to a CustomerContactFragment. The constructor
 * resolves views from the inflated tree into numbered binding slots, builds one ClickListener per
 * clickable view, and calls invalidateAll() so that the first executeBindings() pass attaches
 * those listeners. Clicks come back through _internalCallbackOnClick, which reads the fragment at
 * click time and passes the clicked view to onClickView. Because no listener holds the fragment
 * itself, setFragment or setVariable can be called before or after the first pass. dirtyFlags,
 * read and written under the instance lock, is the only state that the rebind methods share.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

/**
 * Implements ClickCallback so that one dispatch method serves all thirteen listeners, told apart
 * by the integer each was built with.
 */
public class FragmentCustomerContactBindingImpl extends FragmentCustomerContactBinding implements ClickListener.ClickCallback {


    /**
     * Null because no layout is registered as an include. The permission tip in slot 15 is found
     * by its id instead and bound by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps view ids to binding slots 15 through 24. Slots 0 to 14 are not listed here;
        // mapBindings fills them from the views' binding tags, which the constructor clears
        // afterwards.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.permissionTip, 15);
        viewsWithIds.put(R.id.tv_agent_work_time, 16);
        viewsWithIds.put(R.id.tv_agent_empty, 17);
        viewsWithIds.put(R.id.layout_agent_list, 18);
        viewsWithIds.put(R.id.tv_wechat_work_time, 19);
        viewsWithIds.put(R.id.tv_wechat_empty, 20);
        viewsWithIds.put(R.id.layout_wechat_groups, 21);
        viewsWithIds.put(R.id.tv_feedback_tip, 22);
        viewsWithIds.put(R.id.et_feedback_content, 23);
        viewsWithIds.put(R.id.tv_feedback_count, 24);
    }
    /**
     * Taken from slot 1 of the mapped array; the code here uses it only to clear its tag.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener textItemNineClickListener;
    @Nullable
    public final View.OnClickListener shapeImageThirdClickListener;
    @Nullable
    public final View.OnClickListener shapeImageSecondClickListener;
    @Nullable
    public final View.OnClickListener textItemFiveClickListener;
    @Nullable
    public final View.OnClickListener textItemFourClickListener;
    @Nullable
    public final View.OnClickListener textItemEightClickListener;
    @Nullable
    public final View.OnClickListener blButtonThirdClickListener;
    @Nullable
    public final View.OnClickListener blButtonSecondClickListener;
    @Nullable
    public final View.OnClickListener shapeImageFirstClickListener;
    @Nullable
    public final View.OnClickListener blButtonFirstClickListener;
    @Nullable
    public final View.OnClickListener textItemThreeClickListener;
    @Nullable
    public final View.OnClickListener textItemSixClickListener;
    @Nullable
    public final View.OnClickListener textItemOneClickListener;
    /**
     * -1L sets every bit, so hasPendingBindings() reports pending work until the constructor's invalidateAll() replaces the
     * value with 0x2.
     */
    public long dirtyFlags = -1L;
    public FragmentCustomerContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the highest slot in use, 24 for R.id.tv_feedback_count, plus one.
        // mapBindings walks the tree under root and returns an array indexed by those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    public FragmentCustomerContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast assumes the layout holds that widget type
        // in that slot, so if a view moves in the layout the slot must change here too or the cast
        // throws ClassCastException. Slot 15 is wrapped with LayoutPermissionTipBinding.bind when
        // present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[23]
            , (ShapeableImageView) bindings[8]
            , (ShapeableImageView) bindings[10]
            , (ShapeableImageView) bindings[12]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (LayoutPermissionTipBinding) (bindings[15] != null ? LayoutPermissionTipBinding.bind((View) bindings[15]) : null)
            , (NestedScrollView) bindings[0]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (BLTextView) bindings[9]
            , (BLTextView) bindings[11]
            , (BLTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[19]
            );
        // Each mapped view's tag is reset to null once the slots are filled, leaving the tag free
        // for other uses.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollRoot.setTag(null);
        this.ivFeedbackImage1.setTag(null);
        this.ivFeedbackImage2.setTag(null);
        this.ivFeedbackImage3.setTag(null);
        this.tvFeedbackWork.setTag(null);
        this.tvFeedbackOther.setTag(null);
        this.tvFeedbackLive.setTag(null);
        this.textItemNine.setTag(null);
        this.tvFeedbackAccount.setTag(null);
        this.tvFeedbackPunish.setTag(null);
        this.tvFeedbackGroup.setTag(null);
        this.tvDeleteImage1.setTag(null);
        this.tvDeleteImage2.setTag(null);
        this.tvDeleteImage3.setTag(null);
        // Records this binding on root, so a later lookup of the binding from the root view finds
        // this instance.
        this.setRootTag(root);
        // Each listener gets a distinct id from 1 to 13, and each id has a matching case in
        // onClick. Ids do not follow field order: textItemNine uses 13 and tvFeedbackWork uses 2.
        // All are assigned before invalidateAll(), so a pass that sees bit 0x2 finds them set.
        this.textItemNineClickListener = new ClickListener(this, 13);
        this.shapeImageThirdClickListener = new ClickListener(this, 11);
        this.shapeImageSecondClickListener = new ClickListener(this, 9);
        this.textItemFiveClickListener = new ClickListener(this, 6);
        this.textItemFourClickListener = new ClickListener(this, 4);
        this.textItemEightClickListener = new ClickListener(this, 2);
        this.blButtonThirdClickListener = new ClickListener(this, 12);
        this.blButtonSecondClickListener = new ClickListener(this, 10);
        this.shapeImageFirstClickListener = new ClickListener(this, 7);
        this.blButtonFirstClickListener = new ClickListener(this, 8);
        this.textItemThreeClickListener = new ClickListener(this, 5);
        this.textItemSixClickListener = new ClickListener(this, 3);
        this.textItemOneClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any pending 0x1 from setFragment. Nothing is lost,
        // because executeBindings() does no work for bit 0x1 alone.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; the permission tip binding from slot 15
            // is not consulted here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment Fragment) {
        // _internalCallbackOnClick reads this field on every click, so the new value applies to
        // the next click even before executeBindings() runs.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment variable as changed. No view reads it in
            // executeBindings(), so this bit alone leads to a pass that only clears the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setFragment() or invalidateAll()
        // that lands during the pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bit 0x2 is set only by invalidateAll(), so the listeners are attached after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // setOnClickListener replaces any earlier listener, so a later full invalidation
            // reattaches the same objects and does not stack handlers.
            this.ivFeedbackImage1.setOnClickListener(this.shapeImageFirstClickListener);
            this.ivFeedbackImage2.setOnClickListener(this.shapeImageSecondClickListener);
            this.ivFeedbackImage3.setOnClickListener(this.shapeImageThirdClickListener);
            this.tvFeedbackWork.setOnClickListener(this.textItemEightClickListener);
            this.tvFeedbackOther.setOnClickListener(this.textItemFiveClickListener);
            this.tvFeedbackLive.setOnClickListener(this.textItemFourClickListener);
            this.textItemNine.setOnClickListener(this.textItemNineClickListener);
            this.tvFeedbackAccount.setOnClickListener(this.textItemOneClickListener);
            this.tvFeedbackPunish.setOnClickListener(this.textItemSixClickListener);
            this.tvFeedbackGroup.setOnClickListener(this.textItemThreeClickListener);
            this.tvDeleteImage1.setOnClickListener(this.blButtonFirstClickListener);
            this.tvDeleteImage2.setOnClickListener(this.blButtonSecondClickListener);
            this.tvDeleteImage3.setOnClickListener(this.blButtonThirdClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the integer each ClickListener was built with, 1 to 13. Any other value
        // matches no case and the click is dropped. Example: tapping ivFeedbackImage1 goes through
        // shapeImageFirstClickListener, built with 7, and lands in case 7.
        switch(sourceId) {
            // All thirteen cases run the same body, so the fragment can tell which view was
            // clicked only from callbackArg_0.
            case 1: {
                // The field is read into a local once, so the null check and the call see the same
                // reference. A click before setFragment, or after the fragment is set to null,
                // does nothing.
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 10: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 11: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 13: {
                com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.fragment is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException. A null
            // value passes and clears the fragment.
            setFragment((com.ixtezo.huiying.ui.mine.fragment.CustomerContactFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered zero local fields, so no observable change can
        // mark this binding dirty.
        return false;
    }
}
