/*
 * Binds banner rows that show a rounded image, falling back to a bundled placeholder, and report
 * taps through a callback given at construction. createBinding inflates the row layout unattached,
 * and bindItem loads the image and installs click listeners that pass the bound BannerBean to the
 * callback.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.BannerBean;
import com.ixtezo.huiying.databinding.ItemCreatorCenterSupportBannerBinding;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorBannerAdapter extends BaseAdapter<BannerBean, ItemCreatorCenterSupportBannerBinding> {
    /**
     * Receives the banner whose row or image was tapped; its return value is ignored.
     */
    public final Function1<BannerBean, Unit> onItemClick;

    public CreatorBannerAdapter(Function1<BannerBean, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public ItemCreatorCenterSupportBannerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCreatorCenterSupportBannerBinding inflate = ItemCreatorCenterSupportBannerBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void bindItem(ItemCreatorCenterSupportBannerBinding binding, final BannerBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        ShapeableImageView ivBanner = binding.ivBanner;
        Intrinsics.checkNotNullExpressionValue(ivBanner, "ivBanner");
        // The image URL is passed as-is; the mipmap resource is given as the placeholder to
        // loadRounded.
        ImageViewKt.loadRounded(ivBanner, item.getImage(), R.mipmap.mine_response_encyclopedia_bg);
        binding.getRoot().setOnClickListener(view -> onRowClick(this, item, view));
        // A clickable child handles its own taps, so the image gets a listener too; a tap on
        // either reaches onItemClick once with the item captured at bind time, and rebinding
        // replaces both listeners.
        binding.ivBanner.setOnClickListener(view -> onBannerImageClick(this, item, view));
    }

    /**
     * Row-click target: passes the captured item, not the clicked view, to the callback.
     */
    public static final void onRowClick(CreatorBannerAdapter this$0, BannerBean item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.onItemClick.invoke(item);
    }

    /**
     * Image-click target: identical to onRowClick, kept separate so both listeners share one
     * callback path.
     */
    public static final void onBannerImageClick(CreatorBannerAdapter this$0, BannerBean item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.onItemClick.invoke(item);
    }
}
