/*
 * Binds the certification-application layout to an ApplyCertificationActivity and drives four
 * nested card bindings. Views are collected into an 18-slot array, with slots 6 to 9 filled by
 * included card layouts. The constructor registers those cards as children, creates three click
 * callbacks and invalidates everything. invalidateAll, hasPendingBindings and executeBindings each
 * work on this binding first and then on all four cards, so the cards rebind in the same pass as
 * their parent. Click callbacks look up the activity at click time, so setActivity needs no view
 * changes.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.ApplyCertificationActivity;
import com.google.android.material.imageview.ShapeableImageView;

public class ActivityApplyCertificationBindingImpl extends ActivityApplyCertificationBinding implements ClickListener.ClickCallback {

    /**
     * Describes which slots hold included layouts rather than plain views; it is built once per
     * class.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The container in slot 2 includes two copies of item_verify_type_card, whose bindings
        // land in slots 6 and 7.
        sIncludes.setIncludes(2, new String[]{"item_verify_type_card", "item_verify_type_card"},
            new int[]{6, 7}, new int[]{R.layout.item_verify_type_card,  R.layout.item_verify_type_card});
        // The container in slot 3 includes two more card copies, whose bindings land in slots 8
        // and 9.
        sIncludes.setIncludes(3, new String[]{"item_verify_type_card", "item_verify_type_card"},
            new int[]{8, 9}, new int[]{R.layout.item_verify_type_card,  R.layout.item_verify_type_card});
        // Maps untagged view ids to slots 10 to 17; slots 0 to 5 come from views tagged in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.applyCertificationImg, 13);
        sViewsWithIds.put(R.id.applyCertificationName, 14);
        sViewsWithIds.put(R.id.tv_rules, 15);
        sViewsWithIds.put(R.id.tv_expand_rules, 16);
        sViewsWithIds.put(R.id.iv_expand_rules, 17);
    }
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutCardsFirst;
    public final LinearLayout layoutCardsSecond;
    /**
     * Bit 0x10 marks a new activity and bit 0x20 a full invalidation; -1 starts with every bit set
     * until invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each ClickListener is given this binding and an id, and ids 1, 2 and 3 match the cases in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ActivityApplyCertificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: six tagged views, four included cards and eight ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityApplyCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Card slots pair up as 6 with cardIdCard and 7 with cardPersonal in the first row, and 8
        // with cardBusinessLicense and 9 with cardCompany in the second.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (ItemVerifyTypeCardBinding) bindings[7]
            , (ItemVerifyTypeCardBinding) bindings[9]
            , (ItemVerifyTypeCardBinding) bindings[6]
            , (ItemVerifyTypeCardBinding) bindings[8]
            , (ShapeableImageView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            );
        this.ivBack.setTag(null);
        this.layoutUpload.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCardsFirst = (LinearLayout) bindings[2];
        this.layoutCardsFirst.setTag(null);
        this.layoutCardsSecond = (LinearLayout) bindings[3];
        this.layoutCardsSecond.setTag(null);
        this.btnSubmit.setTag(null);
        // Registers each card as a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(cardPersonal);
        setContainedBinding(cardCompany);
        setContainedBinding(cardIdCard);
        setContainedBinding(cardBusinessLicense);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, the bit executeBindings checks before attaching the three
                // listeners.
                mDirtyFlags = 0x20L;
        }
        // The cards are invalidated too, so a full refresh reaches their views as well.
        cardIdCard.invalidateAll();
        cardPersonal.invalidateAll();
        cardBusinessLicense.invalidateAll();
        cardCompany.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it or any one of the four cards has unapplied changes.
        if (cardIdCard.hasPendingBindings()) {
            return true;
        }
        if (cardPersonal.hasPendingBindings()) {
            return true;
        }
        if (cardBusinessLicense.hasPendingBindings()) {
            return true;
        }
        if (cardCompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setActivity(ApplyCertificationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Sets 0x10, which executeBindings never checks; the callbacks read the activity field
            // directly, so no view needs updating.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners; after setActivity alone the flags are
        // 0x10, and 0x10 & 0x20 = 0.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.layoutUpload.setOnClickListener(mCallback2);
            this.btnSubmit.setOnClickListener(mCallback3);
        }
        // Runs on every pass, whatever the parent's flags, so changes pending in any card are
        // applied here.
        ViewDataBinding.executeBindingsOn(cardIdCard);
        ViewDataBinding.executeBindingsOn(cardPersonal);
        ViewDataBinding.executeBindingsOn(cardBusinessLicense);
        ViewDataBinding.executeBindingsOn(cardCompany);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // All three cases forward the clicked view to the same activity method and skip it when no
        // activity is set; the activity tells back, upload and submit apart by the view.
        switch(sourceId) {
            case 3: {
                ApplyCertificationActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 1: {
                ApplyCertificationActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 2: {
                ApplyCertificationActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is handled; other ids return false.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((ApplyCertificationActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
