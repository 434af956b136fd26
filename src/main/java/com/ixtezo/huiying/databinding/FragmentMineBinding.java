/*
 * Declares the view fields and the fragment variable for the fragment_mine layout, along with the
 * static entry points that inflate it or bind it. The constructor stores the views it is given,
 * except ivHeader, which it looks up itself under root. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.fragment_mine and casts the
 * returned binding to this type. setFragment is left to a subclass, such as
 * FragmentMineBindingImpl, which also drives rebinding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.MineFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The class is abstract: view storage and the lookups live here, while setFragment and the binding
 * logic come from a subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    /** Looked up by id: a view the screen uses that the generated fields do not hold */
    public final AppCompatImageView ivHeader;
    public final BannerViewPager banner;
    @NonNull
    public final FrameLayout frameLayoutMain;
    @NonNull
    public final BLLinearLayout layoutBlTop;
    @NonNull
    public final FrameLayout frameLayoutAvatar;
    // variables
    @Nullable
    public MineFragment fragment;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivSettings;
    @NonNull
    public final AppCompatImageView ivMessage;
    @NonNull
    public final AppCompatImageView ivQrCode;
    @NonNull
    public final BLLinearLayout layoutMoreFeatures;
    /**
     * Null when the layout has no permission tip view; otherwise it is a binding over that
     * included layout's views.
     */
    @Nullable
    public final LayoutPermissionTipBinding layoutPermissionTip;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvFollow;
    @NonNull
    public final AppCompatTextView tvFans;
    @NonNull
    public final BLTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvLike;
    @NonNull
    public final AppCompatTextView tvCollect;
    @NonNull
    public final AppCompatTextView tvOrder;
    @NonNull
    public final AppCompatTextView tvCoupon;
    @NonNull
    public final BLTextView tvBalance;
    @NonNull
    public final AppCompatTextView tvLevel;
    @NonNull
    public final BLTextView tvSignIn;
    @NonNull
    public final AppCompatTextView tvVip;
    @NonNull
    public final View viewDivider;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes the set of observable fields
     * it tracks from it. The views arrive already cast by the subclass.
     */
    public FragmentMineBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull BannerViewPager banner
        , @NonNull FrameLayout frameLayoutMain
        , @NonNull BLLinearLayout layoutBlTop
        , @NonNull FrameLayout frameLayoutAvatar
        , @NonNull ShapeableImageView ivAvatar
        , @NonNull AppCompatImageView ivSettings
        , @NonNull AppCompatImageView ivMessage
        , @NonNull AppCompatImageView ivQrCode
        , @NonNull BLLinearLayout layoutMoreFeatures
        , @Nullable LayoutPermissionTipBinding layoutPermissionTip
        , @NonNull SmartRefreshLayout smartRefreshLayout
        , @NonNull FrameLayout titleBar
        , @NonNull AppCompatTextView tvNickname
        , @NonNull AppCompatTextView tvFollow
        , @NonNull AppCompatTextView tvFans
        , @NonNull BLTextView tvDesc
        , @NonNull AppCompatTextView tvLike
        , @NonNull AppCompatTextView tvCollect
        , @NonNull AppCompatTextView tvOrder
        , @NonNull AppCompatTextView tvCoupon
        , @NonNull BLTextView tvBalance
        , @NonNull AppCompatTextView tvLevel
        , @NonNull BLTextView tvSignIn
        , @NonNull AppCompatTextView tvVip
        , @NonNull View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches root and its descendants. It yields null when no view has the id
        // iv_header, and in that case this field is null.
        this.ivHeader = root.findViewById(R.id.iv_header);
        this.banner = banner;
        this.frameLayoutMain = frameLayoutMain;
        this.layoutBlTop = layoutBlTop;
        this.frameLayoutAvatar = frameLayoutAvatar;
        this.ivAvatar = ivAvatar;
        this.ivSettings = ivSettings;
        this.ivMessage = ivMessage;
        this.ivQrCode = ivQrCode;
        this.layoutMoreFeatures = layoutMoreFeatures;
        this.layoutPermissionTip = layoutPermissionTip;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.tvNickname = tvNickname;
        this.tvFollow = tvFollow;
        this.tvFans = tvFans;
        this.tvDesc = tvDesc;
        this.tvLike = tvLike;
        this.tvCollect = tvCollect;
        this.tvOrder = tvOrder;
        this.tvCoupon = tvCoupon;
        this.tvBalance = tvBalance;
        this.tvLevel = tvLevel;
        this.tvSignIn = tvSignIn;
        this.tvVip = tvVip;
        this.viewDivider = viewDivider;
    }

    /**
     * Stores the fragment whose onClickView receives clicks. In FragmentMineBindingImpl it also
     * marks the binding dirty and requests a rebind.
     */
    public abstract void setFragment(@Nullable MineFragment fragment);

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component on to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_mine; passes a null binding component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_mine through the data binding runtime and
        // returns the binding made for it, which is cast here to the abstract type.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as above, with no parent and attachToRoot false.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view that is already inflated, using the fragment_mine layout id.
        return (FragmentMineBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
