/*
 * Declares the typed view holder for the activity_vqa_ask layout: one final field per view the
 * layout exposes, plus a VqaAskActivity variable that click handling reads. The constructor only
 * stores the views it is handed. The concrete subclass ActivityVqaAskBindingImpl finds those views
 * in the inflated tree and implements setActivity. Callers get an instance through the static
 * inflate or bind overloads, which all pass the same layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They then assign the activity so that
 * taps can be forwarded to it.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.VqaAskActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityVqaAskBinding extends ViewDataBinding {
    public final AppCompatEditText etContent;
    public final AppCompatEditText etTitle;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivPrivate;
    public final AppCompatImageView ivPublic;
    public final AppCompatImageView ivTypeArrow;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutPrivate;
    public final LinearLayout layoutPublic;
    public final ConstraintLayout rootLayout;
    /**
     * Unlike the other fields, this holds a nested binding for an included layout rather than a
     * view. The subclass builds it from the permissionTip view and passes null when that view is
     * absent, so callers must check it before use.
     */
    public final LayoutPermissionTipBinding layoutPermissionTip;
    public final RecyclerView rvPhoto;
    public final RecyclerView rvTopic;
    public final NestedScrollView scrollContent;
    public final FrameLayout titleBar;
    public final AppCompatTextView tvContentCount;
    public final BLTextView tvBack;
    public final BLTextView tvSubmit;
    public final AppCompatTextView tvPrivate;
    public final AppCompatTextView tvPublic;
    public final BLTextView tvTypeAction;
    public final AppCompatTextView tvTitleCount;
    public final BLTextView tvTypeSelect;
    public final AppCompatTextView tvTypeLabel;
    public final AppCompatTextView tvTypeValue;

    /**
     * Stays null until setActivity runs. The subclass reads it at tap time, so clicks that arrive
     * earlier are ignored rather than failing.
     */
    public VqaAskActivity activity;

    /**
     * Assigns each view argument to the field of the same name with no checks. _localFieldCount
     * goes to ViewDataBinding, and the subclass passes 0 because it observes no fields.
     */
    public ActivityVqaAskBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etContent, AppCompatEditText etTitle, AppCompatImageView ivBack, AppCompatImageView ivPrivate, AppCompatImageView ivPublic, AppCompatImageView ivTypeArrow, LinearLayout layoutBottom, LinearLayout layoutPrivate, LinearLayout layoutPublic, ConstraintLayout rootLayout, LayoutPermissionTipBinding layoutPermissionTip, RecyclerView rvPhoto, RecyclerView rvTopic, NestedScrollView scrollContent, FrameLayout titleBar, AppCompatTextView tvContentCount, BLTextView tvBack, BLTextView tvSubmit, AppCompatTextView tvPrivate, AppCompatTextView tvPublic, BLTextView tvTypeAction, AppCompatTextView tvTitleCount, BLTextView tvTypeSelect, AppCompatTextView tvTypeLabel, AppCompatTextView tvTypeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivPrivate = ivPrivate;
        this.ivPublic = ivPublic;
        this.ivTypeArrow = ivTypeArrow;
        this.layoutBottom = layoutBottom;
        this.layoutPrivate = layoutPrivate;
        this.layoutPublic = layoutPublic;
        this.rootLayout = rootLayout;
        this.layoutPermissionTip = layoutPermissionTip;
        this.rvPhoto = rvPhoto;
        this.rvTopic = rvTopic;
        this.scrollContent = scrollContent;
        this.titleBar = titleBar;
        this.tvContentCount = tvContentCount;
        this.tvBack = tvBack;
        this.tvSubmit = tvSubmit;
        this.tvPrivate = tvPrivate;
        this.tvPublic = tvPublic;
        this.tvTypeAction = tvTypeAction;
        this.tvTitleCount = tvTitleCount;
        this.tvTypeSelect = tvTypeSelect;
        this.tvTypeLabel = tvTypeLabel;
        this.tvTypeValue = tvTypeValue;
    }

    /**
     * Implementations store the activity and schedule a rebind. Passing null stops click
     * forwarding but leaves the listeners attached.
     */
    public abstract void setActivity(VqaAskActivity activity);

    /**
     * Overloads without a component argument call DataBindingUtil.getDefaultComponent() first and then pass a null component.
     * The overloads that take a component skip that call.
     */
    public static ActivityVqaAskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityVqaAskBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityVqaAskBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the new hierarchy comes back unattached, and
        // no parent's layout parameters are applied during inflation.
        return (ActivityVqaAskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vqa_ask, null, false, component);
    }

    public static ActivityVqaAskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same inflation, but the caller's parent and attach choice are passed through unchanged.
        return (ActivityVqaAskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vqa_ask, root, attachToRoot, component);
    }

    public static ActivityVqaAskBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityVqaAskBinding bind(View view, Object component) {
        // Wraps a view already inflated from activity_vqa_ask instead of inflating a new one.
        return (ActivityVqaAskBinding) ViewDataBinding.bind(component, view, R.layout.activity_vqa_ask);
    }
}
