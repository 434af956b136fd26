/*
 * Declares the view fields and factory methods for the activity_dynamic_detail data binding. The
 * constructor stores the views a subclass passes in, and setActivity is left to that subclass. The
 * static inflate and bind overloads go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. Six further view fields and
 * mActivity are not set by the constructor, so they stay null until something assigns them.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity;
import com.ixtezo.huiying.widget.WrapContentLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCommentContainer;
    @NonNull
    public final ShapeableImageView ivAvatar;
    /**
     * The fully qualified AppCompat types here are the same classes as the imported ones.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVerify;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAppreciate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGroupCover;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final WrapContentLinearLayout wclCommentList;
    @NonNull
    public final RecyclerView rvComments;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final BLTextView tvFollow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final BLTextView tvLikeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommentCount;
    @NonNull
    public final BLTextView tvShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final BLTextView tvTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOfficial;
    /**
     * ivAction is declared as a BLTextView, not an image view, so code that treats it as an
     * ImageView will not compile.
     */
    @NonNull
    public final BLTextView ivAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSource;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final ViewPager2 viewPage2;

    /**
     * Views the detail screen reads that the layout holds by id only; the implementation finds
     * them by id.
     */
    public BLTextView ivPraise;
    /**
     * Like ivPraise, these fields are not final and are not constructor parameters, so read them
     * only after they have been assigned.
     */
    public androidx.appcompat.widget.AppCompatTextView ivCollect;
    public androidx.appcompat.widget.AppCompatTextView tvCommentTotal;
    public androidx.appcompat.widget.AppCompatTextView tvRecommend;
    public androidx.appcompat.widget.AppCompatTextView tvNew;
    public androidx.appcompat.widget.AppCompatTextView tvGroup;
    /**
     * Set through the subclass's setActivity and returned by getActivity; null before then.
     */
    public DynamicDetailActivity mActivity;

    /**
     * Argument order differs from the field order above, and many neighbours share a type, such as
     * tvContent and tvTime. A caller that swaps two of them still compiles but binds the wrong
     * views. Each argument is stored unchanged.
     */
    public ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCommentContainer, AppCompatImageView ivCover, androidx.appcompat.widget.AppCompatImageView ivBack, ShapeableImageView ivAvatar, androidx.appcompat.widget.AppCompatImageView ivAppreciate, androidx.appcompat.widget.AppCompatImageView ivGroupCover, androidx.appcompat.widget.AppCompatImageView ivVerify, LinearLayout llBottomBar, WrapContentLinearLayout wclCommentList, RecyclerView rvImages, RecyclerView rvComments, SmartRefreshLayout smartRefreshLayout, LinearLayout llComment, BLTextView tvFollow, androidx.appcompat.widget.AppCompatTextView tvContent, androidx.appcompat.widget.AppCompatTextView tvTime, BLTextView tvLikeCount, androidx.appcompat.widget.AppCompatTextView tvCommentCount, BLTextView tvShare, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvSubtitle, BLTextView tvTag, androidx.appcompat.widget.AppCompatTextView tvHint, androidx.appcompat.widget.AppCompatTextView tvOfficial, BLTextView ivAction, androidx.appcompat.widget.AppCompatTextView tvSource, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvEmpty, ViewPager2 viewPage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCommentContainer = flCommentContainer;
        this.ivCover = ivCover;
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.ivAppreciate = ivAppreciate;
        this.ivGroupCover = ivGroupCover;
        this.ivVerify = ivVerify;
        this.llBottomBar = llBottomBar;
        this.wclCommentList = wclCommentList;
        this.rvImages = rvImages;
        this.rvComments = rvComments;
        this.smartRefreshLayout = smartRefreshLayout;
        this.llComment = llComment;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvLikeCount = tvLikeCount;
        this.tvCommentCount = tvCommentCount;
        this.tvShare = tvShare;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTag = tvTag;
        this.tvHint = tvHint;
        this.tvOfficial = tvOfficial;
        this.ivAction = ivAction;
        this.tvSource = tvSource;
        this.tvSubtitle = tvSubtitle;
        this.tvEmpty = tvEmpty;
        this.viewPage2 = viewPage2;
    }

    /**
     * Abstract here; the subclass decides how the activity is stored and when bindings rerun.
     */
    public abstract void setActivity(@Nullable DynamicDetailActivity activity);

    @Nullable
    public DynamicDetailActivity getActivity() {
        // Returns mActivity as stored, or null if setActivity has not been called.
        return mActivity;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and not kept; the next overload receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * All four arguments are passed unchanged to inflateInternal with
     * R.layout.activity_dynamic_detail, and the result is cast to this type.
     */
    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Same parentless inflate, with an explicit component forwarded to inflateInternal.
     */
    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, (ViewGroup) null, false, component);
    }

    /**
     * Binds an existing view, which must have been inflated from activity_dynamic_detail. Calls
     * DataBindingUtil.getDefaultComponent() first.
     */
    public static ActivityDynamicDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * ViewDataBinding.bind looks up the binding by layout id, so the cast holds only when view is
     * the root of activity_dynamic_detail.
     */
    public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDynamicDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_dynamic_detail);
    }
}
